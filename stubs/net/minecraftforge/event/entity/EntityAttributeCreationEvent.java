// Stand-in for Forge 36, not its code: only what the dreams mod calls.
package net.minecraftforge.event.entity;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraftforge.eventbus.api.Event;

public class EntityAttributeCreationEvent extends Event {
	public void put(EntityType<? extends LivingEntity> type, AttributeModifierMap map) {
		if (type.attributes != null)
			throw new IllegalStateException("Duplicate DefaultAttributes entry: " + type.getRegistryName());
		type.attributes = map;
	}
}
