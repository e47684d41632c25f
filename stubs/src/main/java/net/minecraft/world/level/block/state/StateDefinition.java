// Stand-in for Minecraft 1.20.1 (stubs/): only what the mod calls.
package net.minecraft.world.level.block.state;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.Property;

/** Every possible state of a block: one for each combination of its properties' values. */
public class StateDefinition<O, S> {
    final List<Property<?>> properties;
    final Map<List<Comparable<?>>, BlockState> states = new LinkedHashMap<>();

    @SuppressWarnings("unchecked")
    public StateDefinition(Block owner, Builder<O, S> builder) {
        // Keeps the order the properties were added in; Minecraft's definition orders them by
        // name, so state order and variant keys can differ here.
        this.properties = List.copyOf(builder.properties);
        List<List<Comparable<?>>> combinations = List.of(List.of());
        for (Property<?> property : properties) {
            List<List<Comparable<?>>> next = new ArrayList<>();
            for (List<Comparable<?>> combination : combinations) {
                for (Comparable<?> value : property.getPossibleValues()) {
                    List<Comparable<?>> extended = new ArrayList<>(combination);
                    extended.add(value);
                    next.add(extended);
                }
            }
            combinations = next;
        }
        for (List<Comparable<?>> values : combinations) {
            states.put(values, new BlockState(owner, (StateDefinition<Block, BlockState>) this, values));
        }
    }

    @SuppressWarnings("unchecked")
    public S m_61090_() {
        return (S) states.values().iterator().next();
    }

    @SuppressWarnings("unchecked")
    public List<S> getPossibleStates() {
        return (List<S>) List.copyOf(states.values());
    }

    public static class Builder<O, S> {
        private final List<Property<?>> properties = new ArrayList<>();

        /**
         * Accepts a property whose name was already added; Minecraft's builder throws on such a
         * duplicate name.
         */
        public Builder<O, S> m_61104_(Property<?>... added) {
            properties.addAll(List.of(added));
            return this;
        }
    }
}
