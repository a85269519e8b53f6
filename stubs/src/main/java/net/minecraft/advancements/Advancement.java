// Stand-in for Minecraft's Advancement: only its Builder, which the loader stores.
package net.minecraft.advancements;

import com.google.gson.JsonObject;

public class Advancement {
	public static class Builder {
		private DisplayInfo f_138334_;
		private AdvancementRewards f_138335_;

		public Builder(JsonObject json) {
			// Unlike the game, the display object's content is never parsed.
			f_138334_ = json.has("display") ? new DisplayInfo() : null;
			f_138335_ = new AdvancementRewards(json.has("rewards") ? json.getAsJsonObject("rewards") : new JsonObject());
		}

		@Override
		public String toString() {
			return "display=" + (f_138334_ != null) + " " + f_138335_;
		}
	}
}
