// Stand-in for Minecraft 1.20.1 (stubs/): only what the mod calls.
package net.minecraft.world.phys.shapes;

import java.util.List;

/** A union of boxes in block units (0 to 1). */
public class VoxelShape {
    final List<double[]> boxes;

    VoxelShape(List<double[]> boxes) {
        this.boxes = boxes;
    }

    public void m_83286_(Shapes.DoubleLineConsumer consumer) {
        for (double[] box : boxes) consumer.consume(box[0], box[1], box[2], box[3], box[4], box[5]);
    }
}
