// Stand-in for Minecraft 1.20.1 (stubs/): only what the mod calls.
package net.minecraft.core;

import java.util.Locale;

import net.minecraft.util.StringRepresentable;

public enum Direction implements StringRepresentable {
    DOWN(0, -1, 0), UP(0, 1, 0), NORTH(0, 0, -1), SOUTH(0, 0, 1), WEST(-1, 0, 0), EAST(1, 0, 0);

    final int x, y, z;

    Direction(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    private static Direction of(int x, int y, int z) {
        for (Direction direction : values()) {
            if (direction.x == x && direction.y == y && direction.z == z) return direction;
        }
        throw new IllegalArgumentException();
    }

    public Direction m_122424_() {
        return of(-x, -y, -z);
    }

    /** A quarter turn clockwise seen from above: north, east, south, west. */
    public Direction m_122427_() {
        return of(-z, y, x);
    }

    @Override
    public String m_7912_() {
        return name().toLowerCase(Locale.ROOT);
    }
}
