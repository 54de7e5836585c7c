// Stand-in for Minecraft 1.12.2 / Forge (no registry serves the game): plain behaviour for the calls the mod makes.
package net.minecraft.util;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.annotation.Nullable;

import org.apache.commons.lang3.Validate;

/** A list that refuses null; lists made with a default element refill with it on clear. */
public class NonNullList<E> extends AbstractList<E> {
    private final List<E> field_191198_a;
    private final E field_191199_b;

    public static <E> NonNullList<E> func_191196_a() {
        return new NonNullList<E>();
    }

    public static <E> NonNullList<E> func_191197_a(int size, E fill) {
        Validate.notNull(fill);
        Object[] arr = new Object[size];
        Arrays.fill(arr, fill);
        @SuppressWarnings("unchecked")
        List<E> list = (List<E>) Arrays.asList(arr);
        return new NonNullList<E>(list, fill);
    }

    protected NonNullList() {
        this(new ArrayList<E>(), null);
    }

    protected NonNullList(List<E> delegate, @Nullable E defaultElement) {
        this.field_191198_a = delegate;
        this.field_191199_b = defaultElement;
    }

    @Override
    public E get(int index) {
        return field_191198_a.get(index);
    }

    @Override
    public E set(int index, E element) {
        Validate.notNull(element);
        return field_191198_a.set(index, element);
    }

    @Override
    public void add(int index, E element) {
        Validate.notNull(element);
        field_191198_a.add(index, element);
    }

    @Override
    public E remove(int index) {
        return field_191198_a.remove(index);
    }

    @Override
    public int size() {
        return field_191198_a.size();
    }

    @Override
    public void clear() {
        if (field_191199_b == null) {
            super.clear();
        } else {
            for (int i = 0; i < size(); ++i) {
                set(i, field_191199_b);
            }
        }
    }
}
