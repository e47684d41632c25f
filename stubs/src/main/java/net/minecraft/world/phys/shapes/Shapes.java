// Stand-in for Minecraft 1.20.1 (stubs/): only what the mod calls.
package net.minecraft.world.phys.shapes;

import java.util.ArrayList;
import java.util.List;

public class Shapes {
    public static VoxelShape box(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
        return new VoxelShape(List.<double[]>of(new double[]{minX, minY, minZ, maxX, maxY, maxZ}));
    }

    public static VoxelShape m_83040_() {
        return new VoxelShape(List.of());
    }

    public static VoxelShape m_83144_() {
        return box(0, 0, 0, 1, 1, 1);
    }

    /** Keeps every box of both shapes. */
    public static VoxelShape m_83110_(VoxelShape first, VoxelShape second) {
        // Minecraft joins both shapes into one voxel union instead, so walking its boxes can give
        // different boxes.
        List<double[]> boxes = new ArrayList<>(first.boxes);
        boxes.addAll(second.boxes);
        return new VoxelShape(boxes);
    }

    public interface DoubleLineConsumer {
        void consume(double minX, double minY, double minZ, double maxX, double maxY, double maxZ);
    }
}
