/*
 * Filters advancement builders as the server advancement manager stores them. A builder with a
 * display passes through unchanged. A displayless builder whose rewards grant recipes is dropped
 * if it grants nothing else, meaning no experience, no loot, and a null or empty function.
 * Otherwise its recipes are cleared before it is stored.
 */
package io.gitlab.pritavo.recipe_advancements_yeeter.mixin;

import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;

import io.gitlab.pritavo.recipe_advancements_yeeter.AdvBuilderAccessor;
import io.gitlab.pritavo.recipe_advancements_yeeter.AdvRewardsAccessor;

import java.util.Map;

import net.minecraft.commands.CommandFunction;
import net.minecraft.server.ServerAdvancementManager;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

@Mixin(ServerAdvancementManager.class)
public abstract class ServerAdvancementLoaderMixin {

    /**
     * Wraps each Map.put in lambda$apply$0, so an entry can be dropped or changed before it is
     * stored.
     */
    @WrapOperation(method = "lambda$apply$0", at = @At(value = "INVOKE", target = "Ljava/util/Map;put(Ljava/lang/Object;Ljava/lang/Object;)Ljava/lang/Object;"))
    private <K,V> V managerMapPutWrapper(Map<K,V> instance, K k, V v, Operation<V> original) {
		// The cast assumes every value put in this lambda is an advancement builder.
		AdvBuilderAccessor accessor = (AdvBuilderAccessor) v;
		if(accessor.nra$getDisplay() == null) {
			AdvRewardsAccessor rewardsAccessor = (AdvRewardsAccessor) accessor.nra$getRewards();

			if(rewardsAccessor.nra$getRecipes().length != 0) {
				// recipe-only advancement: skip registering it entirely
				if(rewardsAccessor.nra$getExp() == 0 &&
                        (rewardsAccessor.nra$getFunctionContainer() == null ||
                                rewardsAccessor.nra$getFunctionContainer() == CommandFunction.CacheableFunction.f_77990_) &&
                        rewardsAccessor.nra$getLoot().length == 0){
                    // The original put is skipped, so the map gets no entry for this key. v is
                    // simply returned as the put's result.
                    return v;
                }
				// This changes the rewards object the builder holds. The stored advancement keeps
				// its other rewards but grants no recipes.
				rewardsAccessor.nra$clearRecipes();
			}
		}
		return original.call(instance, k, v);
    }
}
