// Example host: loads the mod as Forge does (the host's part, which no registry serves), opens a small
// stand-in world with one player, generates a few chunks and prints what the mod registered and placed.
package example;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLLoadCompleteEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.registry.EntityRegistry;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.IForgeRegistryEntry;

/**
 * Runs the mod's steps in a fixed order: find and construct the mod class, fill its proxy, fire
 * pre-init, post one registry event per registry, then fire init, post-init and load-complete.
 */
public class LoadMod {

	/** Finds the @Mod class on the class path, constructs it, fills its @SidedProxy for the client and runs the lifecycle. */
	public static Object load(File configDir) throws Exception {
		Class<?> modClass = findModClass();
		String modid = modClass.getAnnotation(Mod.class).modid();
		// Set before the mod class is constructed, so the mod id is in place while the constructor
		// and every later handler run.
		IForgeRegistryEntry.Impl.activeModId = modid;
		// The constructor runs here, so ModInfo.instance is set before pre-init.
		Object mod = modClass.newInstance();
		// Only static fields can be set with a null target. The client-side class name is always
		// used, so the proxy made is the client one.
		for (Field f : modClass.getDeclaredFields()) {
			SidedProxy sided = f.getAnnotation(SidedProxy.class);
			if (sided != null)
				f.set(null, Class.forName(sided.clientSide()).newInstance());
		}
		// Pre-init comes before the registry events, so whatever it sets up is in place when they
		// are posted.
		fire(mod, new FMLPreInitializationEvent(configDir, modid));
		// Blocks are posted before items; BlockBase.getItemBlock reads the block's registry name
		// when it builds the item.
		for (IForgeRegistry<?> registry : new IForgeRegistry<?>[] { ForgeRegistries.BLOCKS, ForgeRegistries.ITEMS, ForgeRegistries.POTIONS,
				ForgeRegistries.SOUND_EVENTS, ForgeRegistries.ENCHANTMENTS, ForgeRegistries.RECIPES })
			MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register(null, registry));
		Minecraft.func_71410_x().func_147117_R().func_110571_b(null); // the client loads the block atlas
		fire(mod, new FMLInitializationEvent());
		fire(mod, new FMLPostInitializationEvent());
		fire(mod, new FMLLoadCompleteEvent());
		return mod;
	}

	/**
	 * Calls each public handler method whose first parameter type is exactly the event's class; a
	 * handler declared with a superclass parameter does not match.
	 */
	private static void fire(Object mod, Object event) throws Exception {
		for (Method m : mod.getClass().getMethods())
			if (m.isAnnotationPresent(Mod.EventHandler.class) && m.getParameterTypes()[0] == event.getClass())
				m.invoke(mod, event);
	}

	/** As Forge reads annotations without loading classes, the class files are searched for the @Mod descriptor first. */
	private static Class<?> findModClass() throws Exception {
		for (URL root : Collections.list(LoadMod.class.getClassLoader().getResources(""))) {
			Path dir = Paths.get(root.toURI());
			List<Path> files;
			try (Stream<Path> walk = Files.walk(dir)) {
				files = walk.filter(p -> p.toString().endsWith(".class")).collect(Collectors.toList());
			}
			for (Path p : files) {
				// ISO-8859-1 maps each byte to one char, so the annotation's descriptor can be
				// found as plain text without loading the class.
				if (!new String(Files.readAllBytes(p), "ISO-8859-1").contains("Lnet/minecraftforge/fml/common/Mod;"))
					continue;
				// For example, root/com/bralerel/futuristicweapons/FuturisticWeapons.class becomes
				// com.bralerel.futuristicweapons.FuturisticWeapons.
				String name = dir.relativize(p).toString().replace(File.separatorChar, '.').replaceAll("\\.class$", "");
				// Loaded without initialising, so static initialisers wait until the class is
				// constructed; a class whose bytes only mention the descriptor is skipped by the
				// check below.
				Class<?> c = Class.forName(name, false, LoadMod.class.getClassLoader());
				if (c.isAnnotationPresent(Mod.class))
					return c;
			}
		}
		throw new IOException("no @Mod class on the class path");
	}

	/** A server world and its client with one player, both named and paired as single player does. */
	public static WorldServer openWorld(long seed) {
		WorldServer world = new WorldServer(seed);
		EntityPlayerMP player = new EntityPlayerMP(world, "Player");
		NetworkRegistry.INSTANCE.connect(new NetHandlerPlayServer(player));
		player.func_70012_b(0.5, 64, 0.5, 0, 0);
		world.func_72838_d(player);
		Minecraft mc = Minecraft.func_71410_x();
		mc.func_71403_a(new WorldClient());
		mc.func_147108_a(null); // joined: no screen open
		mc.field_71439_g = new EntityPlayerSP(mc, mc.field_71441_e, "Player");
		mc.field_71439_g.func_184221_a(player.func_110124_au());
		mc.field_71439_g.func_70012_b(0.5, 64, 0.5, 0, 0);
		mc.field_71441_e.func_72838_d(mc.field_71439_g);
		return world;
	}

	public static void main(String[] args) throws Exception {
		// The first argument is the config directory, run/config by default.
		load(new File(args.length > 0 ? args[0] : "run/config"));
		print("items", ForgeRegistries.ITEMS.getKeys());
		print("blocks", ForgeRegistries.BLOCKS.getKeys());
		print("entities", EntityRegistry.instance().getRegistrations().keySet());
		print("potions", ForgeRegistries.POTIONS.getKeys());
		print("sounds", ForgeRegistries.SOUND_EVENTS.getKeys());
		print("recipes", ForgeRegistries.RECIPES.getKeys());
		print("messages", com.bralerel.futuristicweapons.network.NetworkHandler.HANDLER.types.values().stream().map(Class::getSimpleName).collect(Collectors.toList()));
		print("key bindings", Stream.of(Minecraft.func_71410_x().field_71474_y.field_74324_K).map(k -> k.func_151464_g()).collect(Collectors.toList()));

		// The second argument is the seed, 0 by default, and the third is the half-width in
		// chunks, 10 by default.
		WorldServer world = openWorld(args.length > 1 ? Long.parseLong(args[1]) : 0);
		int size = args.length > 2 ? Integer.parseInt(args[2]) : 10;
		Map<String, Integer> placed = new TreeMap<>();
		// Each axis runs from -size to size - 1, that is 2 * size chunks, so size 10 covers 20 *
		// 20 = 400 chunks, the count printed at the end.
		for (int cx = -size; cx < size; cx++)
			for (int cz = -size; cz < size; cz++) {
				world.generateChunk(cx, cz);
				for (int x = 0; x < 16; x++)
					for (int z = 0; z < 16; z++)
						for (int y = 0; y < 256; y++) {
							// For example, chunk cx = -1 with x = 3 gives world x = -16 + 3 = -13.
							Block b = world.func_180495_p(new BlockPos(cx * 16 + x, y, cz * 16 + z)).func_177230_c();
							// Counts one vanilla block alongside every block registered under the
							// mod's namespace.
							if (b == Blocks.field_150343_Z || fromMod(b))
								placed.merge(b.getRegistryName().toString(), 1, Integer::sum);
						}
			}
		// The TreeMap prints the counts sorted by registry name.
		System.out.println("world generation over " + (4 * size * size) + " chunks placed " + placed);
	}

	private static boolean fromMod(Block b) {
		// A block without a registry name counts as not from the mod.
		return b.getRegistryName() != null && b.getRegistryName().func_110624_b().equals("futuristicweapons");
	}

	/**
	 * Entries go through String.valueOf, so null prints as "null". The count comes first, e.g. "2
	 * sounds: a, b".
	 */
	private static void print(String what, java.util.Collection<?> names) {
		List<String> sorted = new ArrayList<>();
		names.forEach(n -> sorted.add(String.valueOf(n)));
		Collections.sort(sorted);
		System.out.println(sorted.size() + " " + what + ": " + String.join(", ", sorted));
	}
}
