package to.us.iredmc.dreams.item;

import net.minecraft.item.Item;
import net.minecraft.item.MusicDiscItem;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

import to.us.iredmc.dreams.DreamsModElements;
import to.us.iredmc.dreams.itemgroup.DreamsItemGroup;

/**
 * The music disc that plays dreams:chokingwheeze. The field is set when the item registers.
 */
@DreamsModElements.ModElement.Tag
public class ChokingwheezediscItem extends DreamsModElements.ModElement {
	/**
	 * Null until the registry runs the supplier. The tab icon reads it.
	 */
	public static Item item = null;

	public ChokingwheezediscItem(DreamsModElements instance) {
		super(instance, 2);
	}

	@Override
	public void initElements() {
		// The disc is built only when the supplier runs, and it reads DreamsItemGroup.tab then, so
		// the tab must exist by that time.
		elements.items.add(() -> item = new MusicDiscItemCustom());
	}

	public static class MusicDiscItemCustom extends MusicDiscItem {
		public MusicDiscItemCustom() {
			// The sound is looked up when played, since sounds may register after items.
			super(0, () -> ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dreams:chokingwheeze")),
					new Item.Properties().func_200916_a(DreamsItemGroup.tab).func_200917_a(1));
			setRegistryName("chokingwheezedisc");
		}
	}
}
