/*
 * Registers a mob type named wilbursootentity in the CREATURE group, with a spawn egg in a vanilla
 * item tab, attribute values, natural spawns and a dungeon spawner entry. The constructor puts the
 * renderer and attribute handlers on the mod bus, and puts this object on MinecraftForge.EVENT_BUS
 * so that addFeatureToBiomes receives BiomeLoadingEvent. initElements must run first, because the
 * attribute handler, the biome hook, init and the packet constructor all read the static entity
 * field. CustomEntity holds blocks in both hands, plays custom sounds, drops one extra block, and
 * returns false from func_70097_a for some damage sources without calling super.
 */
package to.us.iredmc.dreams.entity;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.material.Material;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EntityType;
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
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.network.IPacket;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraft.world.biome.MobSpawnInfo;
import net.minecraft.world.gen.Heightmap;
import net.minecraftforge.common.DungeonHooks;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;

import to.us.iredmc.dreams.DreamsModElements;
import to.us.iredmc.dreams.entity.renderer.WilbursootentityRenderer;

@DreamsModElements.ModElement.Tag
public class WilbursootentityEntity extends DreamsModElements.ModElement {
    /**
     * Null until initElements assigns it; every other member reads it.
     */
    public static EntityType entity = null;

    public WilbursootentityEntity(DreamsModElements instance) {
        super(instance, 26);
        FMLJavaModLoadingContext.get().getModEventBus().register(new WilbursootentityRenderer.ModelRegisterHandler());
        FMLJavaModLoadingContext.get().getModEventBus().register(new EntityAttributesRegisterHandler());
        // Registering this object on the game bus is what delivers BiomeLoadingEvent to
        // addFeatureToBiomes; the two handlers above stay on the mod bus.
        MinecraftForge.EVENT_BUS.register(this);
    }

    @Override
    public void initElements() {
        // Classified as CREATURE while extending MonsterEntity; the biome spawn list in addFeatureToBiomes
        // uses the same CREATURE group.
        entity = EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.CREATURE).setShouldReceiveVelocityUpdates(true)
                .setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f)
                .func_206830_a("wilbursootentity").setRegistryName("wilbursootentity");
        elements.entities.add(() -> entity);
        // Unlike WilburforstagingEntity, which uses the mod's own tab, this egg goes in
        // ItemGroup.field_78026_f.
        elements.items.add(
                () -> new SpawnEggItem(entity, -16764058, -10066330, new Item.Properties().func_200916_a(ItemGroup.field_78026_f))
                        .setRegistryName("wilbursootentity_spawn_egg"));
    }

    /**
     * Runs for every biome as it loads and applies no filter, so every biome gets the entry:
     * weight 1, in groups of exactly one.
     */
    @SubscribeEvent
    public void addFeatureToBiomes(BiomeLoadingEvent event) {
        event.getSpawns().getSpawner(EntityClassification.CREATURE).add(new MobSpawnInfo.Spawners(entity, 1, 1, 1));
    }

    @Override
    public void init(FMLCommonSetupEvent event) {
        EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
                Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, (entityType, world, reason, pos, random) -> {
                    // Passes only when the block under pos has Material.field_151577_b and
                    // world.func_226659_b_(pos, 0) is strictly above 8; a value of 8 fails and 9
                    // passes.
                    BlockPos below = pos.func_177977_b();
                    return world.func_180495_p(below).func_185904_a() == Material.field_151577_b && world.func_226659_b_(pos, 0) > 8;
                });
        // Adds the type to Forge's dungeon spawner mob list with weight 180.
        DungeonHooks.addDungeonMob(entity, 180);
    }

    private static class EntityAttributesRegisterHandler {
        @SubscribeEvent
        public void onEntityAttributeCreation(EntityAttributeCreationEvent event) {
            // Five values are added on top of MobEntity.func_233666_p_(); the fifth,
            // field_233824_g_ at 0.2, is set only for this mob and not in WilburforstagingEntity.
            AttributeModifierMap.MutableAttribute attributes = MobEntity.func_233666_p_();
            attributes = attributes.func_233815_a_(Attributes.field_233821_d_, 0.3);
            attributes = attributes.func_233815_a_(Attributes.field_233818_a_, 25.0);
            attributes = attributes.func_233815_a_(Attributes.field_233826_i_, 0.0);
            attributes = attributes.func_233815_a_(Attributes.field_233823_f_, 4.0);
            attributes = attributes.func_233815_a_(Attributes.field_233824_g_, 0.2);
            event.put(entity, attributes.func_233813_a_());
        }
    }

    public static class CustomEntity extends MonsterEntity {
        public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
            this(entity, world);
        }

        /**
         * Both hands get one-item block stacks on every construction, client copies included.
         */
        public CustomEntity(EntityType<CustomEntity> type, World world) {
            super(type, world);
            field_70728_aV = 8;
            func_94061_f(false);
            func_200203_b(new StringTextComponent("WilburSoot"));
            func_174805_g(true);
            func_184201_a(EquipmentSlotType.MAINHAND, new ItemStack(Blocks.field_150335_W, 1));
            func_184201_a(EquipmentSlotType.OFFHAND, new ItemStack(Blocks.field_150451_bX, 1));
        }

        @Override
        public IPacket<?> func_213297_N() {
            return NetworkHooks.getEntitySpawningPacket(this);
        }

        @Override
        protected void func_184651_r() {
            super.func_184651_r();
            // Same goal layout as in WilburforstagingEntity: melee first, then wandering, looking
            // around and swimming, with HurtByTargetGoal in the separate field_70715_bh selector.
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
        protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
            // Super's drops come first, then one extra Blocks.field_150477_bB stack on every call,
            // whatever the looting level.
            super.func_213333_a(source, looting, recentlyHitIn);
            this.func_199701_a_(new ItemStack(Blocks.field_150477_bB, 1));
        }

        @Override
        public SoundEvent func_184639_G() {
            // Sounds are looked up by id on each call: vanilla ids here, and ids in the dreams
            // namespace for hurt and death below.
            return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.blastfurnace.fire_crackle"));
        }

        @Override
        public void func_180429_a(BlockPos pos, BlockState blockIn) {
            // pos and blockIn are ignored, so every block produces the same sound with the fixed
            // arguments 0.15f and 1.0f.
            this.func_184185_a(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.bamboo.hit")), 0.15f, 1.0f);
        }

        @Override
        public SoundEvent func_184601_bQ(DamageSource ds) {
            return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dreams:dreamhurt"));
        }

        @Override
        public SoundEvent func_184615_bR() {
            return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dreams:dreamnoooo"));
        }

        /**
         * Four early returns of false, checked in order, skip super entirely: first when the
         * source's func_76364_f() is a PlayerEntity, then when source is one of three shared
         * DamageSource constants. The == checks match only those exact instances, so any other
         * source goes to super with amount unchanged.
         */
        @Override
        public boolean func_70097_a(DamageSource source, float amount) {
            if (source.func_76364_f() instanceof PlayerEntity)
                return false;
            if (source == DamageSource.field_76379_h)
                return false;
            if (source == DamageSource.field_76369_e)
                return false;
            if (source == DamageSource.field_180137_b)
                return false;
            return super.func_70097_a(source, amount);
        }
    }
}
