// Stand-in for Minecraft 1.12.2 / Forge (no registry serves the game): plain behaviour for the calls the mod makes.
package net.minecraft.client.multiplayer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.network.NetHandlerPlayClient;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import net.minecraftforge.fml.relauncher.Side;

/**
 * The client's actions on the world. Using an item happens on the client player, then (the game's packet) on
 * its server player, found through the server connection of the client (SimpleNetworkWrapper.serverConnection,
 * fed by NetworkRegistry.connect), under the SERVER side; without a connection only the client acts.
 */
public class PlayerControllerMP {
    private final Minecraft field_78776_a;
    private final NetHandlerPlayClient field_78774_b;

    public PlayerControllerMP(Minecraft mcIn, NetHandlerPlayClient netHandler) {
        this.field_78776_a = mcIn;
        this.field_78774_b = netHandler;
    }

    /** processRightClick: uses the item in the hand, on the client and then on the server. */
    public EnumActionResult func_187101_a(EntityPlayer player, World worldIn, EnumHand hand) {
        ItemStack stack = player.func_184586_b(hand);
        EnumActionResult result;
        if (player.func_184811_cZ().func_185141_a(stack.func_77973_b())) {
            result = EnumActionResult.PASS;
        } else {
            int count = stack.func_190916_E();
            ActionResult<ItemStack> action = stack.func_77957_a(worldIn, player, hand);
            ItemStack after = action.func_188398_b();
            if (after != stack || after.func_190916_E() != count) {
                player.func_184611_a(hand, after);
            }
            result = action.func_188397_a();
        }
        final EntityPlayerMP server = serverPlayer(player);
        if (server != null) {
            FMLCommonHandler.instance().runAs(Side.SERVER, new Runnable() {
                @Override
                public void run() {
                    serverRightClick(server, hand);
                }
            });
        }
        return result;
    }

    /** onStoppedUsingItem: the client player, then its server player, stop using their item. */
    public void func_78766_c(EntityPlayer playerIn) {
        playerIn.func_184597_cx();
        final EntityPlayerMP server = serverPlayer(playerIn);
        if (server != null) {
            FMLCommonHandler.instance().runAs(Side.SERVER, new Runnable() {
                @Override
                public void run() {
                    server.func_184597_cx();
                }
            });
        }
    }

    private static EntityPlayerMP serverPlayer(EntityPlayer clientPlayer) {
        if (clientPlayer instanceof EntityPlayerMP) return null;
        NetHandlerPlayServer connection = SimpleNetworkWrapper.serverConnection();
        return connection == null ? null : connection.field_147369_b;
    }

    /** The server's handling of the use-item packet (the server's interaction manager). */
    private static EnumActionResult serverRightClick(EntityPlayerMP player, EnumHand hand) {
        ItemStack stack = player.func_184586_b(hand);
        if (stack.func_190926_b()) return EnumActionResult.PASS;
        if (player.func_184811_cZ().func_185141_a(stack.func_77973_b())) return EnumActionResult.PASS;
        int count = stack.func_190916_E();
        int meta = stack.func_77960_j();
        ActionResult<ItemStack> action = stack.func_77957_a(player.field_70170_p, player, hand);
        ItemStack after = action.func_188398_b();
        if (after == stack && after.func_190916_E() == count && after.func_77988_m() <= 0 && after.func_77960_j() == meta) {
            return action.func_188397_a();
        }
        if (action.func_188397_a() == EnumActionResult.FAIL && after.func_77988_m() > 0 && !player.func_184587_cr()) {
            return action.func_188397_a();
        }
        player.func_184611_a(hand, after);
        if (player.field_71075_bZ.field_75098_d) {
            after.func_190920_e(count);
            if (after.func_77984_f()) after.func_77964_b(meta);
        }
        if (after.func_190926_b()) player.func_184611_a(hand, ItemStack.field_190927_a);
        return action.func_188397_a();
    }
}
