// Stand-in for Minecraft's AdvancementRewards, read from the "rewards" object of an advancement.
package net.minecraft.advancements;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.commands.CommandFunction.CacheableFunction;
import net.minecraft.resources.ResourceLocation;

/**
 * Reads a rewards JSON object: missing experience gives zero, missing loot or recipes give empty
 * arrays, and a missing function gives the no-function reference.
 */
public class AdvancementRewards {
	private final int f_9979_;
	private final ResourceLocation[] f_9980_;
	private final ResourceLocation[] f_9981_;
	private final CacheableFunction f_9982_;

	public AdvancementRewards(JsonObject json) {
		f_9979_ = json.has("experience") ? json.get("experience").getAsInt() : 0;
		f_9980_ = ids(json, "loot");
		f_9981_ = ids(json, "recipes");
		f_9982_ = json.has("function") ? new CacheableFunction(new ResourceLocation(json.get("function").getAsString())) : CacheableFunction.f_77990_;
	}

	private static ResourceLocation[] ids(JsonObject json, String key) {
		List<ResourceLocation> ids = new ArrayList<>();
		(json.has(key) ? json.getAsJsonArray(key) : new JsonArray()).forEach(id -> ids.add(new ResourceLocation(id.getAsString())));
		return ids.toArray(new ResourceLocation[0]);
	}

	@Override
	public String toString() {
		return "experience=" + f_9979_ + " loot=" + List.of(f_9980_) + " recipes=" + List.of(f_9981_) + " function=" + f_9982_.id();
	}
}
