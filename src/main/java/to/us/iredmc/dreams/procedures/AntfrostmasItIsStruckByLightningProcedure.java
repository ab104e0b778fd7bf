/*
 * Gives a living entity a fixed set of items from one static call that takes a dependency map: one
 * item in the main hand, one in the off hand, then one in each armor position from index 3 down to
 * 0. The only entry read is "entity", and anything that is not a LivingEntity passes every check
 * untouched. Players have their armor list written directly, while other living entities go
 * through the equipment-slot setter. Server players get a call on their inventory after each of
 * the six changes.
 */
package to.us.iredmc.dreams.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.util.Hand;

import to.us.iredmc.dreams.DreamsMod;
import to.us.iredmc.dreams.DreamsModElements;

@DreamsModElements.ModElement.Tag
public class AntfrostmasItIsStruckByLightningProcedure extends DreamsModElements.ModElement {
	public AntfrostmasItIsStruckByLightningProcedure(DreamsModElements instance) {
		super(instance, 24);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing key logs a warning, but a key that is present and mapped to null returns
		// silently.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				DreamsMod.LOGGER.warn("Failed to load dependency entity for procedure AntfrostmasItIsStruckByLightning!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Each of the six blocks repeats the LivingEntity check, so each step stands alone and a
		// non-living entity receives nothing.
		if (entity instanceof LivingEntity) {
			// Equipping replaces whatever the main hand held before.
			((LivingEntity) entity).func_184611_a(Hand.MAIN_HAND, new ItemStack(Items.field_234754_kI_, 1));
			if (entity instanceof ServerPlayerEntity) {
				((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
			}
		}
		if (entity instanceof LivingEntity) {
			((LivingEntity) entity).func_184611_a(Hand.OFF_HAND, new ItemStack(Items.field_185159_cQ, 1));
			if (entity instanceof ServerPlayerEntity) {
				((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
			}
		}
		if (entity instanceof LivingEntity) {
			// Players take the armor list index directly, while other living entities map the same
			// index through the ARMOR group to a slot.
			if (entity instanceof PlayerEntity) {
				((PlayerEntity) entity).field_71071_by.field_70460_b.set(3, new ItemStack(Items.field_234763_ls_, 1));
			} else {
				((LivingEntity) entity).func_184201_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 3),
						new ItemStack(Items.field_234763_ls_, 1));
			}
			// Only a ServerPlayerEntity gets this call; other PlayerEntity instances and mobs skip
			// it.
			if (entity instanceof ServerPlayerEntity) {
				((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
			}
		}
		if (entity instanceof LivingEntity) {
			if (entity instanceof PlayerEntity) {
				((PlayerEntity) entity).field_71071_by.field_70460_b.set(2, new ItemStack(Items.field_234764_lt_, 1));
			} else {
				((LivingEntity) entity).func_184201_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 2),
						new ItemStack(Items.field_234764_lt_, 1));
			}
			if (entity instanceof ServerPlayerEntity) {
				((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
			}
		}
		if (entity instanceof LivingEntity) {
			if (entity instanceof PlayerEntity) {
				((PlayerEntity) entity).field_71071_by.field_70460_b.set(1, new ItemStack(Items.field_234765_lu_, 1));
			} else {
				((LivingEntity) entity).func_184201_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 1),
						new ItemStack(Items.field_234765_lu_, 1));
			}
			if (entity instanceof ServerPlayerEntity) {
				((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
			}
		}
		// This last step, index 0, uses the same two paths as indices 3 to 1.
		if (entity instanceof LivingEntity) {
			if (entity instanceof PlayerEntity) {
				((PlayerEntity) entity).field_71071_by.field_70460_b.set(0, new ItemStack(Items.field_234766_lv_, 1));
			} else {
				((LivingEntity) entity).func_184201_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 0),
						new ItemStack(Items.field_234766_lv_, 1));
			}
			if (entity instanceof ServerPlayerEntity) {
				((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
			}
		}
	}
}
