/*
 * Registers a monster-class EntityType with a spawn egg and base attributes, and defines its
 * goals, drops, sounds and steering by its first passenger. The constructor puts the renderer and
 * attribute handlers on the mod event bus. initElements stores the built type in the static entity
 * field, which the attribute handler, the egg supplier and the packet constructor read later, so
 * initElements must run first. Interaction passes the player to func_184220_m, and travel then
 * follows the first passenger's facing and input.
 */
package to.us.iredmc.dreams.entity;

import net.minecraft.block.Blocks;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.network.IPacket;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;

import to.us.iredmc.dreams.DreamsModElements;
import to.us.iredmc.dreams.entity.renderer.ThunderforstagingRenderer;
import to.us.iredmc.dreams.itemgroup.DreamsItemGroup;

@DreamsModElements.ModElement.Tag
public class ThunderforstagingEntity extends DreamsModElements.ModElement {
	/**
	 * Stays null until initElements runs. The handler, the egg supplier and the packet constructor
	 * all read it.
	 */
	public static EntityType entity = null;

	public ThunderforstagingEntity(DreamsModElements instance) {
		super(instance, 55);
		FMLJavaModLoadingContext.get().getModEventBus().register(new ThunderforstagingRenderer.ModelRegisterHandler());
		// Registering in the constructor lets both handlers receive the model and attribute events
		// on the mod bus.
		FMLJavaModLoadingContext.get().getModEventBus().register(new EntityAttributesRegisterHandler());
	}

	@Override
	public void initElements() {
		// The same constructor reference serves as the normal factory and as the client factory
		// that takes the spawn packet. The id string is used as both name and registry name.
		entity = EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f)
				.func_206830_a("thunderforstaging").setRegistryName("thunderforstaging");
		// Reads the static field at call time, so the supplier yields the assigned type.
		elements.entities.add(() -> entity);
		// Built lazily because SpawnEggItem needs the assigned type.
		elements.items.add(() -> new SpawnEggItem(entity, -10066432, -6684826,
				new Item.Properties().func_200916_a(DreamsItemGroup.tab)).setRegistryName("thunderforstaging_spawn_egg"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
	}

	private static class EntityAttributesRegisterHandler {
		@SubscribeEvent
		public void onEntityAttributeCreation(EntityAttributeCreationEvent event) {
			// The MobEntity base map with four overrides; each call returns the builder, which is
			// reassigned.
			AttributeModifierMap.MutableAttribute attributes = MobEntity.func_233666_p_();
			attributes = attributes.func_233815_a_(Attributes.field_233821_d_, 0.0);
			attributes = attributes.func_233815_a_(Attributes.field_233818_a_, 50.0);
			attributes = attributes.func_233815_a_(Attributes.field_233826_i_, 0.0);
			attributes = attributes.func_233815_a_(Attributes.field_233823_f_, 4.0);
			// Needs initElements to have set entity, since the map is keyed by it.
			event.put(entity, attributes.func_233813_a_());
		}
	}

	public static class CustomEntity extends MonsterEntity {
		/**
		 * The packet is ignored; the type comes from the static field.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			// Reached from both constructors, so client copies get the same setup.
			field_70728_aV = 0;
			func_94061_f(false);
			func_200203_b(new StringTextComponent("JackManifold"));
			func_174805_g(true);
			func_110163_bv();
		}

		@Override
		public IPacket<?> func_213297_N() {
			// The Forge packet lets the client use the registered client factory.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// Inherited goals stay. Priorities 1, 2, 4 and 5 go to field_70714_bg, and
			// HurtByTargetGoal at 3 to field_70715_bh.
			super.func_184651_r();
			field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false));
			field_70714_bg.func_75776_a(2, new RandomWalkingGoal(this, 1));
			field_70715_bh.func_75776_a(3, new HurtByTargetGoal(this, new Class[0]));
			field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			field_70714_bg.func_75776_a(5, new SwimGoal(this));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		public boolean func_213397_c(double distanceToClosestPlayer) {
			// Always false, whatever the distance.
			return false;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			super.func_213333_a(source, looting, recentlyHitIn);
			// After the default drops, adds one stack of a single block.
			func_199701_a_(new ItemStack(Blocks.field_150366_p, 1));
		}

		@Override
		public net.minecraft.util.SoundEvent func_184601_bQ(DamageSource ds) {
			// No namespace given, so the default minecraft namespace is used in Forge's registry.
			return ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("entity.generic.hurt"));
		}

		@Override
		public net.minecraft.util.SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("entity.generic.death"));
		}

		@Override
		public ActionResultType func_230254_b_(PlayerEntity sourceentity, Hand hand) {
			// The result comes from field_70170_p.func_201670_d() before the super call, whose
			// result is discarded. Every interaction then passes the player to func_184220_m.
			ActionResultType retval = ActionResultType.func_233537_a_(field_70170_p.func_201670_d());
			super.func_230254_b_(sourceentity, hand);
			sourceentity.func_184220_m(this);
			return retval;
		}

		// While ridden, the mob follows the rider's facing and movement input
		@Override
		public void func_213352_e(Vector3d dir) {
			// Dereferenced below without a check, so the branch relies on a passenger being
			// present.
			Entity entity = func_184188_bt().isEmpty() ? null : func_184188_bt().get(0);
			if (func_184207_aI()) {
				field_70177_z = entity.field_70177_z;
				field_70126_B = field_70177_z;
				// Half of the rider's pitch: -30 gives -15.
				field_70125_A = entity.field_70125_A * 0.5F;
				func_70101_b(field_70177_z, field_70125_A);
				// Scaled by 0.15: 0.3 gives 0.045.
				field_70747_aH = func_70689_ay() * 0.15F;
				field_70761_aq = entity.field_70177_z;
				field_70759_as = entity.field_70177_z;
				field_70138_W = 1;
				if (entity instanceof LivingEntity) {
					// Uses the attribute given base 0.0 by the handler. The rider's strafe and
					// forward input drive x and z.
					func_70659_e((float) func_233637_b_(Attributes.field_233821_d_));
					float forward = ((LivingEntity) entity).field_191988_bg;
					float strafe = ((LivingEntity) entity).field_70702_br;
					super.func_213352_e(new Vector3d(strafe, 0, forward));
				}
				// Eases toward the capped distance: 0.5 moved gives 2, capped to 1. From 0.5, the
				// value rises by 0.2 to 0.7 and is added to field_184619_aG.
				field_184618_aE = field_70721_aZ;
				double dx = func_226277_ct_() - field_70169_q;
				double dz = func_226281_cx_() - field_70166_s;
				float limbSpeed = MathHelper.func_76133_a(dx * dx + dz * dz) * 4;
				if (limbSpeed > 1)
					limbSpeed = 1;
				field_70721_aZ += (limbSpeed - field_70721_aZ) * 0.4F;
				field_184619_aG += field_70721_aZ;
				// Prevents the normal travel below from also running.
				return;
			}
			// Undoes the ridden values so normal travel uses its own.
			field_70138_W = 0.5F;
			field_70747_aH = 0.02F;
			super.func_213352_e(dir);
		}
	}
}
