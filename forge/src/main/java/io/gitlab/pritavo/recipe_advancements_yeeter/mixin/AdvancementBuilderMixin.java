/*
 * Makes the advancement builder implement the builder accessor by returning its shadowed display
 * and rewards fields. The loader mixin casts each builder to this accessor to read them.
 */
package io.gitlab.pritavo.recipe_advancements_yeeter.mixin;

import io.gitlab.pritavo.recipe_advancements_yeeter.AdvBuilderAccessor;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementRewards;
import net.minecraft.advancements.DisplayInfo;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;

@Mixin(Advancement.Builder.class)
public abstract class AdvancementBuilderMixin implements AdvBuilderAccessor {
	@Shadow @Nullable private DisplayInfo f_138334_;
	@Shadow private AdvancementRewards f_138335_;
	@Override
	@Nullable
	public DisplayInfo nra$getDisplay() {
		// Null here means the advancement has no display. The loader mixin treats that as the sign
		// of a possible recipe-only advancement.
		return f_138334_;
	}
	@Override
	public AdvancementRewards nra$getRewards() {
		return f_138335_;
	}

}
