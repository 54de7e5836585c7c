// Stand-in for Minecraft 1.12.2 / Forge (no registry serves the game): plain behaviour for the calls the mod makes.
package net.minecraftforge.common.util;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import net.minecraft.item.Item;

/**
 * Adds constants to an enum at run time, working on OpenJDK 8 to 17:
 * the enum's own constructor (String name, int ordinal, declared parameters...) is made accessible and called
 * through a MethodHandle (Constructor.newInstance refuses enums, a MethodHandle does not), so the constant is
 * built by the enum's real constructor; then the enum's synthetic $VALUES array is replaced by one with the new
 * constant appended, and Class's cached enumConstants / enumConstantDirectory are cleared, so values(),
 * valueOf() and EnumSet see it. Both writes go through sun.misc.Unsafe (module jdk.unsupported), found by reflection.
 * Parameter types are matched exactly; failing that, a constructor whose declared parameters are the given ones
 * followed by one varargs array is used with an empty array.
 */
public class EnumHelper {

    /** A new tool material (the stand-in's Item.ToolMaterial is a plain class that keeps its own list of values). */
    public static Item.ToolMaterial addToolMaterial(String name, int harvestLevel, int maxUses, float efficiency, float damage, int enchantability) {
        for (Item.ToolMaterial m : Item.ToolMaterial.values()) {
            if (m.name().equals(name)) throw new IllegalArgumentException("Tool material " + name + " already exists");
        }
        return new Item.ToolMaterial(name, harvestLevel, maxUses, efficiency, damage, enchantability);
    }

    public static <T extends Enum<?>> T addEnum(Class<T> enumType, String enumName, Class<?>[] paramTypes, Object... paramValues) {
        if (paramTypes == null) paramTypes = new Class<?>[0];
        if (paramValues == null) paramValues = new Object[0];
        synchronized (EnumHelper.class) {
            try {
                enumType.getEnumConstants(); // initialises the enum, so its $VALUES is set
                Field valuesField = findValuesField(enumType);
                Object unsafe = unsafe();
                Class<?> unsafeClass = unsafe.getClass();
                Object base = unsafeClass.getMethod("staticFieldBase", Field.class).invoke(unsafe, valuesField);
                long offset = (Long) unsafeClass.getMethod("staticFieldOffset", Field.class).invoke(unsafe, valuesField);
                Object[] old = (Object[]) unsafeClass.getMethod("getObjectVolatile", Object.class, long.class).invoke(unsafe, base, offset);
                for (Object c : old) {
                    if (((Enum<?>) c).name().equals(enumName)) {
                        throw new IllegalArgumentException("Enum " + enumType.getName() + " already has a constant named " + enumName);
                    }
                }

                Object[] args = new Object[2 + paramValues.length];
                args[0] = enumName;
                args[1] = old.length;
                System.arraycopy(paramValues, 0, args, 2, paramValues.length);
                Constructor<?> ctor = findConstructor(enumType, paramTypes);
                if (ctor.getParameterTypes().length == args.length + 1) {
                    Object[] withVarargs = new Object[args.length + 1];
                    System.arraycopy(args, 0, withVarargs, 0, args.length);
                    withVarargs[args.length] = Array.newInstance(ctor.getParameterTypes()[args.length].getComponentType(), 0);
                    args = withVarargs;
                }
                ctor.setAccessible(true);
                MethodHandle mh = MethodHandles.lookup().unreflectConstructor(ctor);
                T constant = enumType.cast(mh.invokeWithArguments(args));

                Object[] values = (Object[]) Array.newInstance(enumType, old.length + 1);
                System.arraycopy(old, 0, values, 0, old.length);
                values[old.length] = constant;
                unsafeClass.getMethod("putObjectVolatile", Object.class, long.class, Object.class).invoke(unsafe, base, offset, values);

                Method fieldOffset = unsafeClass.getMethod("objectFieldOffset", Field.class);
                Method put = unsafeClass.getMethod("putObjectVolatile", Object.class, long.class, Object.class);
                for (String cache : new String[] { "enumConstants", "enumConstantDirectory" }) {
                    Field f = Class.class.getDeclaredField(cache);
                    put.invoke(unsafe, enumType, (Long) fieldOffset.invoke(unsafe, f), null);
                }
                return constant;
            } catch (RuntimeException e) {
                throw e;
            } catch (Throwable e) {
                throw new RuntimeException("Could not add " + enumName + " to " + enumType.getName(), e);
            }
        }
    }

    private static Field findValuesField(Class<?> enumType) throws NoSuchFieldException {
        for (Field f : enumType.getDeclaredFields()) {
            int m = f.getModifiers();
            if (Modifier.isStatic(m) && f.isSynthetic() && f.getType().isArray() && f.getType().getComponentType() == enumType) {
                return f;
            }
        }
        return enumType.getDeclaredField("$VALUES");
    }

    private static Constructor<?> findConstructor(Class<?> enumType, Class<?>[] paramTypes) throws NoSuchMethodException {
        Class<?>[] full = new Class<?>[paramTypes.length + 2];
        full[0] = String.class;
        full[1] = int.class;
        System.arraycopy(paramTypes, 0, full, 2, paramTypes.length);
        for (Constructor<?> c : enumType.getDeclaredConstructors()) {
            if (java.util.Arrays.equals(c.getParameterTypes(), full)) return c;
        }
        for (Constructor<?> c : enumType.getDeclaredConstructors()) {
            Class<?>[] p = c.getParameterTypes();
            if (c.isVarArgs() && p.length == full.length + 1
                    && java.util.Arrays.equals(java.util.Arrays.copyOf(p, full.length), full)) return c;
        }
        throw new NoSuchMethodException(enumType.getName() + " has no constructor taking " + java.util.Arrays.toString(paramTypes));
    }

    private static Object unsafe() throws Exception {
        Class<?> c = Class.forName("sun.misc.Unsafe");
        Field f = c.getDeclaredField("theUnsafe");
        f.setAccessible(true);
        return f.get(null);
    }
}
