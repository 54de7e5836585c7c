// Stand-in for Minecraft 1.12.2 / Forge (no registry serves the game): plain behaviour for the calls the mod makes.
package net.minecraft.network.play.server;

import net.minecraft.network.INetHandler;
import net.minecraft.network.Packet;
import net.minecraft.util.EnumParticleTypes;

public class SPacketParticles implements Packet<INetHandler> {
    private EnumParticleTypes field_179752_a;
    private float field_149234_b;
    private float field_149235_c;
    private float field_149232_d;
    private float field_149233_e;
    private float field_149230_f;
    private float field_149231_g;
    private float field_149237_h;
    private int field_149238_i;
    private boolean field_179753_j;
    private int[] field_179754_k;

    public SPacketParticles(EnumParticleTypes particleIn, boolean longDistanceIn, float xIn, float yIn, float zIn, float xOffsetIn,
                            float yOffsetIn, float zOffsetIn, float speedIn, int countIn, int... argumentsIn) {
        this.field_179752_a = particleIn;
        this.field_179753_j = longDistanceIn;
        this.field_149234_b = xIn;
        this.field_149235_c = yIn;
        this.field_149232_d = zIn;
        this.field_149233_e = xOffsetIn;
        this.field_149230_f = yOffsetIn;
        this.field_149231_g = zOffsetIn;
        this.field_149237_h = speedIn;
        this.field_149238_i = countIn;
        this.field_179754_k = argumentsIn;
    }

    public EnumParticleTypes func_179749_a() { return field_179752_a; }
}
