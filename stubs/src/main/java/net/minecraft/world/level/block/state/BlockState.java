// Stand-in for Minecraft 1.20.1 (stubs/): only what the mod calls.
package net.minecraft.world.level.block.state;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.state.properties.Property;

/** One combination of its block's property values, in the order the block declares them. */
public class BlockState {
    private final Block owner;
    private final StateDefinition<Block, BlockState> definition;
    final List<Comparable<?>> values;

    BlockState(Block owner, StateDefinition<Block, BlockState> definition, List<Comparable<?>> values) {
        this.owner = owner;
        this.definition = definition;
        this.values = values;
    }

    private int indexOf(Property<?> property) {
        int index = definition.properties.indexOf(property);
        if (index < 0) throw new IllegalArgumentException("Cannot use property " + property.getName() + " as it does not exist in " + owner);
        return index;
    }

    public boolean m_61138_(Property<?> property) {
        return definition.properties.contains(property);
    }

    @SuppressWarnings("unchecked")
    public <T extends Comparable<T>> T m_61143_(Property<T> property) {
        return (T) values.get(indexOf(property));
    }

    public <T extends Comparable<T>, V extends T> BlockState m_61124_(Property<T> property, V value) {
        List<Comparable<?>> changed = new ArrayList<>(values);
        changed.set(indexOf(property), value);
        BlockState state = definition.states.get(changed);
        if (state == null) throw new IllegalArgumentException("Cannot set property " + property.getName() + " to " + value + " on " + owner);
        return state;
    }

    public Block m_60734_() {
        return owner;
    }

    /** Only air gives way to a placed block. */
    public boolean m_60629_(BlockPlaceContext context) {
        // In Minecraft the block decides, so replaceable blocks such as tall grass or water also
        // give way to a placed block, unlike this stub.
        return owner == Blocks.AIR;
    }

    public BlockState m_60717_(Rotation rotation) {
        return owner.m_6843_(this, rotation);
    }

    public int getLightEmission() {
        return owner.properties.lightEmission.applyAsInt(this);
    }

    /** The property values as a block state file keys its variants, e.g. "facing=north,half=lower". */
    public String getVariantKey() {
        List<String> pairs = new ArrayList<>();
        for (int i = 0; i < values.size(); i++) {
            Property<?> property = definition.properties.get(i);
            pairs.add(property.getName() + "=" + property.valueName(values.get(i)));
        }
        return String.join(",", pairs);
    }
}
