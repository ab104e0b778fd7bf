/*
 * Registers a monster-classified mob type named wilburforstaging, with a spawn egg and attribute
 * values, and defines how the mob behaves. The constructor hooks the renderer's model handler and
 * an attribute handler onto the mod event bus. initElements then builds the EntityType into the
 * static entity field and queues suppliers for it and the egg. The attribute handler and
 * CustomEntity's packet constructor both read that static field, so they rely on initElements
 * having run first. CustomEntity sets its AI goals, adds one extra drop, and takes its movement
 * from its first passenger while func_184207_aI() is true.
 */
package to.us.iredmc.dreams.entity;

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
import net.minecraft.util.SoundEvent;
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
import to.us.iredmc.dreams.entity.renderer.WilburforstagingRenderer;
import to.us.iredmc.dreams.item.ChokingwheezediscItem;
import to.us.iredmc.dreams.itemgroup.DreamsItemGroup;

@DreamsModElements.ModElement.Tag
public class WilburforstagingEntity extends DreamsModElements.ModElement {
    /**
     * Null until initElements assigns it; read later by the egg supplier, the attribute handler
     * and CustomEntity's packet constructor.
     */
    public static EntityType entity = null;

    /**
     * Both handlers go on the mod event bus, not the game bus, so they receive mod lifecycle
     * events such as EntityAttributeCreationEvent.
     */
    public WilburforstagingEntity(DreamsModElements instance) {
        super(instance, 35);
        FMLJavaModLoadingContext.get().getModEventBus().register(new WilburforstagingRenderer.ModelRegisterHandler());
        FMLJavaModLoadingContext.get().getModEventBus().register(new EntityAttributesRegisterHandler());
    }

    @Override
    public void initElements() {
        // CustomEntity::new serves as both the factory and the custom client factory, so a spawn
        // packet on the client is built through the packet constructor; tracking range is 64 and
        // the update interval is 3.
        entity = EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER).setShouldReceiveVelocityUpdates(true)
                .setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f)
                .func_206830_a("wilburforstaging").setRegistryName("wilburforstaging");
        // Registered as a supplier, so the registry reads entity only when it calls the lambda,
        // after the assignment above.
        elements.entities.add(() -> entity);
        // The egg supplier captures the static field and reads it when called, so it must not run
        // before entity is set above.
        elements.items.add(
                () -> new SpawnEggItem(entity, -16764109, -6711040, new Item.Properties().func_200916_a(DreamsItemGroup.tab))
                        .setRegistryName("wilburforstaging_spawn_egg"));
    }

    @Override
    public void init(FMLCommonSetupEvent event) {
    }

    /**
     * Runs on the mod bus when attributes are created; event.put uses the static entity, so
     * initElements must have set it first.
     */
    private static class EntityAttributesRegisterHandler {
        @SubscribeEvent
        public void onEntityAttributeCreation(EntityAttributeCreationEvent event) {
            // Starts from the map that MobEntity.func_233666_p_() returns and adds four values
            // (0.0, 50.0, 0.0 and 2.0), reassigning the builder returned by each func_233815_a_
            // call.
            AttributeModifierMap.MutableAttribute attributes = MobEntity.func_233666_p_();
            attributes = attributes.func_233815_a_(Attributes.field_233821_d_, 0.0);
            attributes = attributes.func_233815_a_(Attributes.field_233818_a_, 50.0);
            attributes = attributes.func_233815_a_(Attributes.field_233826_i_, 0.0);
            attributes = attributes.func_233815_a_(Attributes.field_233823_f_, 2.0);
            event.put(entity, attributes.func_233813_a_());
        }
    }

    /**
     * The mob itself, built either directly from an EntityType or, on the client, from a spawn
     * packet.
     */
    public static class CustomEntity extends MonsterEntity {
        /**
         * Ignores the packet contents and delegates with the static entity, so the type must
         * already be built.
         */
        public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
            this(entity, world);
        }

        /**
         * These calls run on every construction, client copies included, so each instance starts
         * with field_70728_aV at 0 and the same WilburSoot name text.
         */
        public CustomEntity(EntityType<CustomEntity> type, World world) {
            super(type, world);
            field_70728_aV = 0;
            func_94061_f(false);
            func_200203_b(new StringTextComponent("WilburSoot"));
            func_174805_g(true);
            func_110163_bv();
        }

        /**
         * Forge's NetworkHooks packet makes clients create the entity through the custom client
         * factory set in initElements.
         */
        @Override
        public IPacket<?> func_213297_N() {
            return NetworkHooks.getEntitySpawningPacket(this);
        }

        /**
         * Added after super's goals. Lower numbers take priority, so melee attack at 1 wins over
         * wandering at 2 and looking around at 4. HurtByTargetGoal goes into field_70715_bh, a
         * selector separate from the other four goals.
         */
        @Override
        protected void func_184651_r() {
            super.func_184651_r();
            this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false));
            this.field_70714_bg.func_75776_a(2, new RandomWalkingGoal(this, 1));
            this.field_70715_bh.func_75776_a(3, new HurtByTargetGoal(this));
            this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
            this.field_70714_bg.func_75776_a(5, new SwimGoal(this));
        }

        @Override
        public CreatureAttribute func_70668_bt() {
            return CreatureAttribute.field_223222_a_;
        }

        @Override
        public boolean func_213397_c(double distanceToClosestPlayer) {
            return false;
        }

        /**
         * Drops whatever super drops, then always adds one ChokingwheezediscItem.item, whatever
         * looting and recentlyHitIn are.
         */
        @Override
        protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
            super.func_213333_a(source, looting, recentlyHitIn);
            this.func_199701_a_(new ItemStack(ChokingwheezediscItem.item, 1));
        }

        /**
         * Looked up in the registry on every call; the id has no namespace, so ResourceLocation
         * reads it in the minecraft namespace.
         */
        @Override
        public SoundEvent func_184601_bQ(DamageSource ds) {
            return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
        }

        @Override
        public SoundEvent func_184615_bR() {
            return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
        }

        /**
         * retval is fixed from field_70170_p.func_201670_d() before super runs, and super's result
         * is discarded, so the return value never depends on super. The player then gets
         * func_184220_m called with this mob.
         */
        @Override
        public ActionResultType func_230254_b_(PlayerEntity sourceentity, Hand hand) {
            ActionResultType retval = ActionResultType.func_233537_a_(this.field_70170_p.func_201670_d());
            super.func_230254_b_(sourceentity, hand);
            sourceentity.func_184220_m(this);
            return retval;
        }

        @Override
        public void func_213352_e(Vector3d dir) {
            // This local entity shadows the static field and holds the first passenger, or null
            // when there are none.
            Entity entity = this.func_184188_bt().isEmpty() ? null : this.func_184188_bt().get(0);
            // While ridden, movement follows the first passenger's look and input
            if (this.func_184207_aI()) {
                this.field_70177_z = entity.field_70177_z;
                this.field_70126_B = this.field_70177_z;
                this.field_70125_A = entity.field_70125_A * 0.5F;
                this.func_70101_b(this.field_70177_z, this.field_70125_A);
                // field_70747_aH scales with func_70689_ay() by 0.15 here, against a fixed 0.02 in
                // the other branch.
                this.field_70747_aH = this.func_70689_ay() * 0.15F;
                this.field_70761_aq = entity.field_70177_z;
                this.field_70759_as = entity.field_70177_z;
                this.field_70138_W = 1.0F;
                // Only a living passenger supplies input: its field_70702_br and field_191988_bg
                // become the x and z of the vector passed to super, with y at 0.
                if (entity instanceof LivingEntity) {
                    this.func_70659_e((float) this.func_233637_b_(Attributes.field_233821_d_));
                    float forward = ((LivingEntity) entity).field_191988_bg;
                    float strafe = ((LivingEntity) entity).field_70702_br;
                    super.func_213352_e(new Vector3d(strafe, 0, forward));
                }
                // f1 is the horizontal distance moved since the previous position, times 4 and
                // capped at 1; a move of 0.1 on x and 0 on z gives 0.4.
                this.field_184618_aE = this.field_70721_aZ;
                double d1 = this.func_226277_ct_() - this.field_70169_q;
                double d0 = this.func_226281_cx_() - this.field_70166_s;
                float f1 = MathHelper.func_76133_a(d1 * d1 + d0 * d0) * 4;
                if (f1 > 1.0F)
                    f1 = 1.0F;
                // field_70721_aZ closes 40% of its gap to f1 on each call: from 0 toward 0.4 it
                // becomes 0.16. field_184619_aG accumulates each new value.
                this.field_70721_aZ += (f1 - this.field_70721_aZ) * 0.4F;
                this.field_184619_aG += this.field_70721_aZ;
            } else {
                // Outside that branch the step value falls back to 0.5, and super receives the
                // original dir unchanged.
                this.field_70138_W = 0.5F;
                this.field_70747_aH = 0.02F;
                super.func_213352_e(dir);
            }
        }
    }
}
