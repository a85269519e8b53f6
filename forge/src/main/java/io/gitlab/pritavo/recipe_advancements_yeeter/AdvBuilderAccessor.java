/*
 * Lets code read an advancement builder's display info and rewards. Both defaults return null; the
 * builder mixin replaces them with the real fields.
 */
package io.gitlab.pritavo.recipe_advancements_yeeter;

import net.minecraft.advancements.AdvancementRewards;
import net.minecraft.advancements.DisplayInfo;

import org.jetbrains.annotations.Nullable;

public interface AdvBuilderAccessor {
    @Nullable
    default DisplayInfo nra$getDisplay() {
        return null;
    }
    default AdvancementRewards nra$getRewards() {
        return null;
    }
}
