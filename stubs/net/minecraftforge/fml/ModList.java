// Stand-in for Forge 36, not its code: only what the dreams mod calls.
package net.minecraftforge.fml;

import java.util.HashMap;
import java.util.Map;

import net.minecraftforge.forgespi.language.ModFileScanData;

public class ModList {
	private static final ModList INSTANCE = new ModList();
	public final Map<String, ModFileScanData> scans = new HashMap<>();

	public static ModList get() {
		return INSTANCE;
	}

	public ModFileInfo getModFileById(String modId) {
		return scans.containsKey(modId) ? new ModFileInfo(scans.get(modId)) : null;
	}

	public static class ModFileInfo {
		private final ModFileScanData scan;

		private ModFileInfo(ModFileScanData scan) {
			this.scan = scan;
		}

		public ModFileInfo getFile() {
			// Forge returns the ModFile here; this stub returns the same object.
			return this;
		}

		public ModFileScanData getScanResult() {
			return scan;
		}
	}
}
