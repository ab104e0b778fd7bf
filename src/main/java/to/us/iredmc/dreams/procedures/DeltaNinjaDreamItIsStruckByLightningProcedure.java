/*
 * Checks the procedure's dependency map for x, y, z and world, in that order, and returns at the
 * first one whose value is null.
 */
package to.us.iredmc.dreams.procedures;

import java.util.Map;

import to.us.iredmc.dreams.DreamsMod;
import to.us.iredmc.dreams.DreamsModElements;

@DreamsModElements.ModElement.Tag
public class DeltaNinjaDreamItIsStruckByLightningProcedure extends DreamsModElements.ModElement {
	public DeltaNinjaDreamItIsStruckByLightningProcedure(DreamsModElements instance) {
		super(instance, 8);
	}

	/**
	 * Expects x, y, z and world; an absent key logs a warning and a null one returns quietly.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// For a map {x=1, y=null}, x passes, y returns without a warning because its key exists,
		// and z and world are never looked at.
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				DreamsMod.LOGGER.warn("Failed to load dependency x for procedure DeltaNinjaDreamItIsStruckByLightning!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				DreamsMod.LOGGER.warn("Failed to load dependency y for procedure DeltaNinjaDreamItIsStruckByLightning!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				DreamsMod.LOGGER.warn("Failed to load dependency z for procedure DeltaNinjaDreamItIsStruckByLightning!");
			return;
		}
		// world is checked last, so a map missing both x and world logs only the warning for x.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				DreamsMod.LOGGER.warn("Failed to load dependency world for procedure DeltaNinjaDreamItIsStruckByLightning!");
			return;
		}
	}
}
