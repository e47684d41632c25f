/*
 * Three reader modes whose serialized name is the lowercase constant name, e.g. LINKING gives
 * linking.
 */
package net.ralvoza.scpinternals.block.custom;

import net.minecraft.util.StringRepresentable;

public enum ReaderMode implements StringRepresentable {
    IDLE,
    PROGRAM,
    LINKING;

    @Override
    public String m_7912_() {
        return this.name().toLowerCase();
    }
}
