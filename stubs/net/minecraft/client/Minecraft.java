// Stand-in for Minecraft 1.12.2 / Forge (no registry serves the game): plain behaviour for the calls the mod makes.
package net.minecraft.client;

import java.util.HashSet;
import java.util.Set;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import net.minecraft.client.audio.SoundHandler;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiIngame;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.multiplayer.PlayerControllerMP;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.client.network.NetHandlerPlayClient;
import net.minecraft.client.particle.ParticleManager;
import net.minecraft.client.renderer.EntityRenderer;
import net.minecraft.client.renderer.RenderItem;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.client.settings.GameSettings;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.entity.Entity;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.IThreadListener;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.relauncher.Side;

/**
 * The client. The host gives it a world and a player: loadWorld (func_71403_a) with a WorldClient, then
 * field_71439_g = new EntityPlayerSP(mc, world); presses keys with pressKey / releaseKey (the keyboard: key
 * state, press count, InputEvent.KeyInputEvent), ticks with func_71407_l, renders the HUD with
 * field_71456_v.func_175180_a and asks the field of view with field_71460_t.func_78481_a. Nothing is drawn or
 * played; what the mod asks for is kept (particles in field_71452_i, sounds in func_147118_V, text in
 * field_71466_p, sprites in field_71456_v).
 */
public class Minecraft implements IThreadListener {
    private static Minecraft field_71432_P;

    public EntityPlayerSP field_71439_g;
    public WorldClient field_71441_e;
    public final GameSettings field_71474_y;
    public final TextureManager field_71446_o;
    public final FontRenderer field_71466_p;
    public final ParticleManager field_71452_i;
    public final GuiIngame field_71456_v;
    public final EntityRenderer field_71460_t;
    public PlayerControllerMP field_71442_b;
    public GuiScreen field_71462_r;
    public int field_71443_c = 854;
    public int field_71440_d = 480;

    private final SoundHandler field_147127_av;
    private final TextureMap field_147128_au;
    private final RenderItem field_175621_X;
    private final RenderManager field_175616_W;
    private Entity field_175622_Z;
    private float renderPartialTicks;
    /** rightClickDelayTimer */
    private int field_71467_ac;
    private final Set<Integer> keysDown = new HashSet<Integer>();

    public Minecraft() {
        field_71432_P = this;
        field_71474_y = new GameSettings();
        field_71446_o = new TextureManager(null);
        field_147128_au = new TextureMap("textures");
        field_71466_p = new FontRenderer(field_71474_y, new ResourceLocation("textures/font/ascii.png"), field_71446_o, false);
        field_147127_av = new SoundHandler(null, field_71474_y);
        field_175621_X = new RenderItem(field_71446_o);
        field_175616_W = new RenderManager(field_71446_o, field_175621_X);
        field_175616_W.setFontRenderer(field_71466_p);
        field_71452_i = new ParticleManager(null, field_71446_o);
        field_71456_v = new GuiIngame(this);
        field_71460_t = new EntityRenderer(this, null);
        field_71442_b = new PlayerControllerMP(this, null);
    }

    /** getMinecraft: the one client, made on first use. */
    public static Minecraft func_71410_x() {
        if (field_71432_P == null) new Minecraft();
        return field_71432_P;
    }

    /** loadWorld: the client now shows this world (null leaves it); particles start over in it. */
    public void func_71403_a(WorldClient world) {
        field_71441_e = world;
        field_71452_i.func_78870_a(world);
        if (world == null) {
            field_71439_g = null;
            field_175622_Z = null;
        }
    }

    public SoundHandler func_147118_V() { return field_147127_av; }

    public RenderItem func_175599_af() { return field_175621_X; }

    public RenderManager func_175598_ae() { return field_175616_W; }

    public TextureMap func_147117_R() { return field_147128_au; }

    /** getRenderPartialTicks: the fraction of a tick the current frame is at (setRenderPartialTicks). */
    public float func_184121_ak() { return renderPartialTicks; }

    /** getConnection: the client player's connection to the server. */
    public NetHandlerPlayClient func_147114_u() { return field_71439_g == null ? null : field_71439_g.field_71174_a; }

    /** getRenderViewEntity: the camera, the player unless set. */
    public Entity func_175606_aa() { return field_175622_Z != null ? field_175622_Z : field_71439_g; }

    /** displayGuiScreen: opens the screen (sized to the window) or closes the current one with null. */
    public void func_147108_a(GuiScreen screen) {
        if (field_71462_r != null) field_71462_r.func_146281_b();
        field_71462_r = screen;
        if (screen != null) {
            ScaledResolution res = new ScaledResolution(this);
            screen.func_146280_a(this, res.func_78326_a(), res.func_78328_b());
        }
    }

    /** addScheduledTask: the client thread is the caller's here, so the task runs now, under the CLIENT side. */
    @Override
    public ListenableFuture<Object> func_152344_a(Runnable runnableToSchedule) {
        FMLCommonHandler.instance().runAs(Side.CLIENT, runnableToSchedule);
        return Futures.immediateFuture(null);
    }

    /** The keyboard: a key goes down (held state, one counted press, KeyInputEvent), as the game's key handling does. */
    public void pressKey(final int keyCode) {
        FMLCommonHandler.instance().runAs(Side.CLIENT, new Runnable() {
            @Override
            public void run() {
                keysDown.add(keyCode);
                KeyBinding.func_74510_a(keyCode, true);
                KeyBinding.func_74507_a(keyCode);
                FMLCommonHandler.instance().fireKeyInput();
            }
        });
    }

    /** The keyboard: a key goes up (KeyInputEvent). */
    public void releaseKey(final int keyCode) {
        FMLCommonHandler.instance().runAs(Side.CLIENT, new Runnable() {
            @Override
            public void run() {
                keysDown.remove(keyCode);
                KeyBinding.func_74510_a(keyCode, false);
                FMLCommonHandler.instance().fireKeyInput();
            }
        });
    }

    /** Whether the keyboard key is held (what GuiScreen's shift / ctrl / alt checks read). */
    public boolean isKeyDown(int keyCode) { return keysDown.contains(keyCode); }

    /**
     * runTick: ClientTickEvent START; the use key (each counted press uses the held item, as at air, main hand
     * first, and holding it uses again every 4 ticks; letting go while using an item stops using it); sounds and
     * particles tick; ClientTickEvent END.
     * Entities of the client world are ticked by the host through the world.
     */
    public void func_71407_l() {
        FMLCommonHandler.instance().runAs(Side.CLIENT, new Runnable() {
            @Override
            public void run() {
                MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
                if (field_71467_ac > 0) --field_71467_ac;
                if (field_71439_g != null && field_71441_e != null && field_71462_r == null) {
                    if (field_71439_g.func_184587_cr()) {
                        if (!field_71474_y.field_74313_G.func_151470_d()) field_71442_b.func_78766_c(field_71439_g);
                        while (field_71474_y.field_74313_G.func_151468_f()) { }
                    } else {
                        while (field_71474_y.field_74313_G.func_151468_f()) func_147121_ag();
                    }
                    if (field_71474_y.field_74313_G.func_151470_d() && field_71467_ac == 0 && !field_71439_g.func_184587_cr()) func_147121_ag();
                }
                field_147127_av.func_73660_a();
                field_71452_i.func_78868_a();
                MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
            }
        });
    }

    /** rightClickMouse with nothing under the crosshair: uses the item of the first hand that succeeds; again after 4 ticks while held. */
    private void func_147121_ag() {
        field_71467_ac = 4;
        for (EnumHand hand : EnumHand.values()) {
            if (field_71439_g.func_184586_b(hand).func_190926_b()) continue;
            if (field_71442_b.func_187101_a(field_71439_g, field_71441_e, hand) == EnumActionResult.SUCCESS) return;
        }
    }
}
