/*
 * Mixes AdvBuilderAccessor into class_161.class_162, so code that casts an instance to the
 * interface reads its shadowed private display and rewards fields instead of the interface's null
 * defaults.
 */
package io.gitlab.pritavo.recipe_advancements_yeeter.mixin;

import io.gitlab.pritavo.recipe_advancements_yeeter.AdvBuilderAccessor;

import net.minecraft.class_161;
import net.minecraft.class_170;
import net.minecraft.class_185;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;

@Mixin(class_161.class_162.class)
public abstract class AdvancementBuilderMixin implements AdvBuilderAccessor {
	/**
	 * The display may be null, and nra$getDisplay hands that null straight to callers.
	 */
	@Shadow @Nullable  private class_185 field_1147;
	@Shadow private class_170 field_1153;

	@Override
	@Nullable
	public class_185 nra$getDisplay() { return field_1147; }

	@Override
	public class_170 nra$getRewards() { return field_1153; }
}
