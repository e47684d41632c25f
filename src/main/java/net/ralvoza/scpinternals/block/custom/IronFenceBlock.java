package net.ralvoza.scpinternals.block.custom;

/**
 * Faces, turns and mirrors exactly as a horizontal pipe does.
 */
public class IronFenceBlock extends HorizontalPipeBlock {
    public IronFenceBlock(Properties properties) {
        super(properties);
    }
}
