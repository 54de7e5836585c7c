// Stand-in for Minecraft 1.12.2 / Forge (no registry serves the game): plain behaviour for the calls the mod makes.
package net.minecraft.util;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.world.Explosion;

public class DamageSource {
    public static final DamageSource field_180137_b = new DamageSource("lightningBolt");
    public static final DamageSource field_76370_b = new DamageSource("onFire").func_76348_h().func_76361_j();
    public static final DamageSource field_76380_i = new DamageSource("outOfWorld").func_76348_h().func_76359_i();
    public static final DamageSource field_76377_j = new DamageSource("generic").func_76348_h();
    public static final DamageSource field_76376_m = new DamageSource("magic").func_76348_h().func_82726_p();
    public static final DamageSource field_82727_n = new DamageSource("wither").func_76348_h();

    public String field_76373_n;
    private boolean isUnblockable;
    private boolean isDamageAllowedInCreativeMode;
    private boolean damageIsAbsolute;
    private boolean fireDamage;
    private boolean projectile;
    private boolean explosion;
    private boolean magicDamage;
    private boolean difficultyScaled;

    public DamageSource(String damageTypeIn) {
        this.field_76373_n = damageTypeIn;
    }

    public static DamageSource func_76358_a(EntityLivingBase mob) {
        return new EntityDamageSource("mob", mob);
    }

    public static DamageSource func_76365_a(EntityPlayer player) {
        return new EntityDamageSource("player", player);
    }

    public static DamageSource func_76353_a(EntityArrow arrow, Entity indirectEntityIn) {
        return new EntityDamageSourceIndirect("arrow", arrow, indirectEntityIn).func_76349_b();
    }

    public static DamageSource func_94539_a(Explosion explosionIn) {
        if (explosionIn != null && explosionIn.func_94613_c() != null) {
            return new EntityDamageSource("explosion.player", explosionIn.func_94613_c()).func_76351_m().func_94540_d();
        }
        return new DamageSource("explosion").func_76351_m().func_94540_d();
    }

    public DamageSource func_76349_b() { projectile = true; return this; }
    public DamageSource func_94540_d() { explosion = true; return this; }
    public boolean func_76363_c() { return isUnblockable; }
    /**
     * In the game this also sets the source's exhaustion cost to zero; this stub has no exhaustion
     * value and only marks the source unblockable.
     */
    public DamageSource func_76348_h() { isUnblockable = true; return this; }
    public boolean func_76357_e() { return isDamageAllowedInCreativeMode; }
    public DamageSource func_76359_i() { isDamageAllowedInCreativeMode = true; return this; }
    public boolean func_151517_h() { return damageIsAbsolute; }
    public boolean func_76347_k() { return fireDamage; }
    public DamageSource func_76361_j() { fireDamage = true; return this; }
    public DamageSource func_82726_p() { magicDamage = true; return this; }
    public DamageSource func_76351_m() { difficultyScaled = true; return this; }
    /** The entity ultimately responsible (the shooter of an arrow). */
    public Entity func_76346_g() { return null; }

    @Override
    public String toString() { return "DamageSource(" + field_76373_n + ")"; }
}
