/*
 * Defines a ranged monster and the projectile type it fires. initElements builds both into static
 * fields and queues them as suppliers, mob before projectile. Those fields are shared: the
 * attribute handler, the client-side constructors and every shot read them, so all of them depend
 * on initElements having run. When the AI decides to fire, the attack method creates a projectile
 * owned by this mob and launches it at the target.
 */
package to.us.iredmc.dreams.entity;

import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.entity.IRendersAsItem;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.RangedAttackGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.network.IPacket;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;

import to.us.iredmc.dreams.DreamsModElements;
import to.us.iredmc.dreams.entity.renderer.AntfrostRenderer;

/**
 * Ranged mob: fires its projectile type, drawn as an item sprite, at its target.
 */
@DreamsModElements.ModElement.Tag
public class AntfrostEntity extends DreamsModElements.ModElement {
	public static EntityType entity = null;
	public static EntityType arrow = null;
	public AntfrostEntity(DreamsModElements instance) {
		// Sort id 23 puts this after the lower ids 10 to 15, so its two types are queued later.
		super(instance, 23);
		FMLJavaModLoadingContext.get().getModEventBus().register(new AntfrostRenderer.ModelRegisterHandler());
		FMLJavaModLoadingContext.get().getModEventBus().register(new EntityAttributesRegisterHandler());
	}

	@Override
	public void initElements() {
		// The mob is tracked within 64 blocks and sends updates every 3 ticks. Its build id
		// matches its registry name.
		entity = EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f).func_206830_a("antfrost")
				.setRegistryName("antfrost");
		elements.entities.add(() -> entity);
		// The projectile is classed as misc, not monster, and sends updates every tick instead of
		// every 3. Its id and registry name also match.
		arrow = EntityType.Builder.<ArrowCustomEntity>func_220322_a(ArrowCustomEntity::new, EntityClassification.MISC)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).setCustomClientFactory(ArrowCustomEntity::new)
				.func_220321_a(0.5f, 0.5f).func_206830_a("entitybulletantfrost").setRegistryName("entitybulletantfrost");
		elements.entities.add(() -> arrow);
	}

	private static class EntityAttributesRegisterHandler {
		@SubscribeEvent
		public void onEntityAttributeCreation(EntityAttributeCreationEvent event) {
			// Only the mob gets attributes, since the projectile is not a living entity.
			event.put(entity, MobEntity.func_233666_p_().func_233813_a_());
		}
	}

	public static class CustomEntity extends MonsterEntity implements IRangedAttackMob {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
		}

		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// Keeps the inherited goals. At priority 1 the ranged goal moves at speed 1.25, fires
			// at most once per 20 ticks, and only within 10 blocks. The priority-3 goal in the
			// other selector targets whatever hurt the mob.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new RangedAttackGoal(this, 1.25, 20, 10));
			this.field_70715_bh.func_75776_a(3, new HurtByTargetGoal(this));
		}
		@Override
		public void func_82196_d(LivingEntity target, float distanceFactor) {
			// Leaves from the shooter's eyes and aims a little above the target's eyes, more so
			// the farther it stands.
			ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, this, this.field_70170_p);
			double d0 = target.func_226278_cu_() + (double) target.func_70047_e() - 1.1;
			double d1 = target.func_226277_ct_() - this.func_226277_ct_();
			double d3 = target.func_226281_cx_() - this.func_226281_cx_();
			// Worked example: a target 10 blocks east and 5 north is about 11.18 away
			// horizontally, which raises the aim by about 2.24. The last two arguments give launch
			// speed 1.6 and spread 12.
			entityarrow.func_70186_c(d1, d0 - entityarrow.func_226278_cu_() + (double) MathHelper.func_76133_a(d1 * d1 + d3 * d3) * 0.2F, d3, 1.6F, 12.0F);
			// The projectile only takes part in the game once it has been added to the mob's
			// world.
			this.field_70170_p.func_217376_c(entityarrow);
		}
	}

	public static class ArrowCustomEntity extends AbstractArrowEntity implements IRendersAsItem {
		public ArrowCustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// Client factory: the packet is not read, and the static projectile type is used.
			super(arrow, world);
		}

		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, World world) {
			super(type, world);
		}

		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, LivingEntity entity, World world) {
			// Used by every shot, so the firing mob is recorded as the shooter.
			super(type, entity, world);
		}

		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		public ItemStack func_184543_l() {
			// Both item overrides return a fresh one-item stack of the same item, so what is drawn
			// and what the other method returns match.
			return new ItemStack(Items.field_151032_g, 1);
		}

		@Override
		protected ItemStack func_184550_j() {
			return new ItemStack(Items.field_151032_g, 1);
		}
	}
}
