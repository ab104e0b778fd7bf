/*
 * Registers a mod element tagged with the number 21 whose static procedure takes a dependency map
 * and does nothing with it.
 */
package to.us.iredmc.dreams.procedures;

import java.util.Map;

import to.us.iredmc.dreams.DreamsModElements;

@DreamsModElements.ModElement.Tag
public class IamtestingcCommandExecutedProcedure extends DreamsModElements.ModElement {
	public IamtestingcCommandExecutedProcedure(DreamsModElements instance) {
		super(instance, 21);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
	}
}
