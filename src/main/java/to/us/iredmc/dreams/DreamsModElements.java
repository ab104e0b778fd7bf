/*
 * Collects the mod's content in shared public collections before any registry event runs. It first
 * adds four sounds keyed by their own location. It then creates one instance of each tagged
 * element class, sorts them by sort id, and lets each queue suppliers, which DreamsMod reads later
 * on the registry events.
 */
package to.us.iredmc.dreams;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.forgespi.language.ModFileScanData;

/**
 * Finds every class of the mod tagged as an element, creates it, sorts the elements by sort id and
 * lets each queue what it registers.
 */
public class DreamsModElements {
	public final List<ModElement> elements = new ArrayList<>();
	public final List<Supplier<Item>> items = new ArrayList<>();
	public final List<Supplier<EntityType<?>>> entities = new ArrayList<>();
	public final Map<ResourceLocation, SoundEvent> sounds = new HashMap<>();

	public DreamsModElements() {
		for (String sound : new String[]{"dreamliterallychill", "dreamhurt", "dreamnoooo", "chokingwheeze"})
			sounds.put(new ResourceLocation("dreams", sound), new SoundEvent(new ResourceLocation("dreams", sound)));
		try {
			// Scans the annotation data of the file holding mod id dreams. A class is kept only if
			// it carries Tag and its direct superclass is ModElement, so a subclass of an element
			// is skipped. It also needs a public constructor taking this type.
			for (ModFileScanData.AnnotationData annotationData : ModList.get().getModFileById("dreams").getFile().getScanResult().getAnnotations()) {
				if (annotationData.getAnnotationType().getClassName().equals(ModElement.Tag.class.getName())) {
					Class<?> clazz = Class.forName(annotationData.getClassType().getClassName());
					if (clazz.getSuperclass() == DreamsModElements.ModElement.class)
						elements.add((DreamsModElements.ModElement) clazz.getConstructor(this.getClass()).newInstance(this));
				}
			}
		} catch (ReflectiveOperationException e) {
			// Any reflective failure, such as a missing constructor, aborts construction of the
			// whole mod instead of dropping one element.
			throw new RuntimeException(e);
		}
		Collections.sort(elements);
		// Runs after sorting, so lower sort ids queue their suppliers first and are registered
		// first.
		elements.forEach(DreamsModElements.ModElement::initElements);
	}

	public static class ModElement implements Comparable<ModElement> {
		/**
		 * Runtime retention keeps the annotation on the loaded class.
		 */
		@Retention(RetentionPolicy.RUNTIME)
		public @interface Tag {
		}

		protected final DreamsModElements elements;
		protected final int sortid;

		public ModElement(DreamsModElements elements, int sortid) {
			this.elements = elements;
			this.sortid = sortid;
		}

		public void initElements() {
		}

		public void init(FMLCommonSetupEvent event) {
		}

		@Override
		public int compareTo(ModElement other) {
			// Sorts ascending by sort id: 10 against 23 gives -13, so the element with id 10 comes
			// first.
			return this.sortid - other.sortid;
		}
	}
}
