/*
 * Declares display and rewards getters that return null unless an implementing mixin overrides
 * them.
 */
package io.gitlab.pritavo.recipe_advancements_yeeter;

import net.minecraft.class_170;
import net.minecraft.class_185;

import org.jetbrains.annotations.Nullable;

public interface AdvBuilderAccessor {
	@Nullable
	default class_185 nra$getDisplay() { return null; }
	default class_170 nra$getRewards() { return null; }
}
