// Stand-in for Minecraft 1.21.1: Level (intermediary class_1937). Knows its dimension, holds the
// block states and entities of a small world, runs scheduled block ticks, and records the
// particles, sounds and events it is asked to show (it renders and plays nothing).
package net.minecraft;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public class class_1937 implements class_1936 {
    /** Level.ExplosionInteraction */
    public enum class_7867 {
        /** NONE: the explosion keeps every block. */
        field_40888
    }

    /** A particle asked for at a place (count 0 for a single one added by addParticle). */
    public record ParticleShown(class_2394 type, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed, int count) {
    }

    /** A sound asked for at a place. */
    public record SoundPlayed(class_3414 sound, class_3419 source, double x, double y, double z, float volume, float pitch) {
    }

    /** A numbered level event (2001: block broken, data is the state's id). */
    public record LevelEvent(int type, class_2338 pos, int data) {
    }

    /** A game event at a position. */
    public record GameEventSent(class_6880<class_5712> event, class_243 position, class_5712.class_7397 context) {
    }

    /** An entity event (a byte the clients' copy of the entity handles). */
    public record EntityEvent(class_1297 entity, byte id) {
    }

    /** A tick scheduled for a block or fluid at a position. */
    private record ScheduledTick<T>(class_2338 pos, T type, long triggerTime) {
    }

    /** OVERWORLD */
    public static final class_5321<class_1937> field_25179 = new class_5321<>(class_2960.method_60655("minecraft", "dimension"), class_2960.method_60655("minecraft", "overworld"));
    /** How many of each kind of shown thing are kept; older ones are dropped. */
    private static final int RECORD_LIMIT = 4096;
    private static final int WORLD_BORDER = 30000000;

    /** isClientSide */
    public final boolean field_9236;
    /** random */
    public final class_5819 field_9229 = class_5819.create();

    private final class_5321<class_1937> dimension;
    private final class_2874 dimensionType;
    private final class_1928 gameRules = new class_1928();
    private final class_5455 registryAccess = new class_5455() {
    };
    private class_8109 damageSources;
    /** The one biome of this small world: plains until set. */
    private class_6880<class_1959> biome = new class_6880.class_6883<>(
            new class_5321<>(class_2960.method_60655("minecraft", "worldgen/biome"), class_2960.method_60655("minecraft", "plains")), new class_1959());
    private long gameTime;
    private final Map<class_2338, class_2680> blockStates = new HashMap<>();
    private final Map<Integer, class_1297> entitiesById = new LinkedHashMap<>();
    private final List<ScheduledTick<class_2248>> blockTicks = new ArrayList<>();
    private final List<ScheduledTick<class_3611>> fluidTicks = new ArrayList<>();
    private final Deque<ParticleShown> particles = new ArrayDeque<>();
    private final Deque<SoundPlayed> sounds = new ArrayDeque<>();
    private final Deque<LevelEvent> levelEvents = new ArrayDeque<>();
    private final Deque<GameEventSent> gameEvents = new ArrayDeque<>();
    private final Deque<EntityEvent> entityEvents = new ArrayDeque<>();

    public class_1937(class_5321<class_1937> pDimension, boolean pClientSide) {
        this(pDimension, pClientSide, new class_2874(-64, 384));
    }

    public class_1937(class_5321<class_1937> pDimension, boolean pClientSide, class_2874 pDimensionType) {
        this.dimension = pDimension;
        this.field_9236 = pClientSide;
        this.dimensionType = pDimensionType;
    }

    /** Level.dimension. */
    public class_5321<class_1937> method_27983() {
        return dimension;
    }

    /** isClientSide */
    public boolean method_8608() {
        return field_9236;
    }

    /** getGameTime */
    public long method_8510() {
        return gameTime;
    }

    /** getGameRules */
    public class_1928 method_8450() {
        return gameRules;
    }

    /** registryAccess: the registries this level's data is saved and loaded against. */
    public class_5455 registryAccess() {
        return registryAccess;
    }

    /** damageSources */
    public class_8109 method_48963() {
        if (damageSources == null) {
            damageSources = new class_8109();
        }
        return damageSources;
    }

    /** dimensionType */
    @Override
    public class_2874 method_8597() {
        return dimensionType;
    }

    /** getBiome: the one biome of this small world. */
    @Override
    public class_6880<class_1959> method_23753(class_2338 pPos) {
        return biome;
    }

    /** getMinBuildHeight */
    @Override
    public int method_31607() {
        return dimensionType.comp_651();
    }

    /** getMaxBuildHeight */
    @Override
    public int method_31600() {
        return dimensionType.comp_651() + dimensionType.height();
    }

    /** isInWorldBounds: inside the build height and the world border. */
    public boolean method_24794(class_2338 pPos) {
        return !this.isOutsideBuildHeight(pPos.method_10264())
                && pPos.method_10263() >= -WORLD_BORDER && pPos.method_10260() >= -WORLD_BORDER
                && pPos.method_10263() < WORLD_BORDER && pPos.method_10260() < WORLD_BORDER;
    }

    // ---- blocks ----

    /** getBlockState: air where nothing was set. */
    @Override
    public class_2680 method_8320(class_2338 pPos) {
        class_2680 state = blockStates.get(pPos);
        return state != null ? state : class_2246.field_10124.method_9564();
    }

    /** getFluidState: the fluid held by the block state there. */
    @Override
    public class_3610 method_8316(class_2338 pPos) {
        return this.method_8320(pPos).method_26227();
    }

    /** getBlockEntity: no block of this stand-in has a block entity. */
    @Override
    public class_2586 method_8321(class_2338 pPos) {
        return null;
    }

    /**
     * setBlock: stores the state; on the server the new state's block is told it was placed
     * (onPlace); unless flag 16 is set, the six neighbours update their shape against it.
     */
    @Override
    public boolean method_8652(class_2338 pPos, class_2680 pState, int pFlags) {
        if (this.isOutsideBuildHeight(pPos.method_10264())) {
            return false;
        }
        class_2338 pos = pPos.method_10062();
        class_2680 oldState = this.method_8320(pos);
        if (oldState == pState) {
            return false;
        }
        if (pState.method_26215()) {
            blockStates.remove(pos);
        } else {
            blockStates.put(pos, pState);
        }
        if (!this.field_9236) {
            pState.method_26204().method_9615(pState, this, pos, oldState, false);
        }
        if ((pFlags & 16) == 0) {
            for (class_2350 direction : class_2350.values()) {
                class_2338 neighborPos = pos.relative(direction);
                class_2680 neighborState = this.method_8320(neighborPos);
                class_2680 updated = neighborState.updateShape(direction.getOpposite(), pState, this, neighborPos, pos);
                if (updated != neighborState) {
                    this.method_8652(neighborPos, updated, (pFlags & ~1) | 16);
                }
            }
        }
        return true;
    }

    /** destroyBlock: leaves the block's fluid (or air); a broken non-fire block sends level event 2001. */
    @Override
    public boolean method_22352(class_2338 pPos, boolean pDropBlock) {
        class_2680 state = this.method_8320(pPos);
        if (state.method_26215()) {
            return false;
        }
        if (!(state.method_26204() instanceof class_4770)) {
            this.method_20290(2001, pPos, class_2248.method_9507(state));
        }
        if (pDropBlock) {
            class_2248.method_9511(state, this, pPos, this.method_8321(pPos), null, class_1799.field_8037);
        }
        boolean changed = this.method_8652(pPos, state.method_26227().createLegacyBlock(), 3);
        if (changed) {
            this.gameEvent(class_5712.field_28165, class_243.method_24953(pPos), new class_5712.class_7397(null, state));
        }
        return changed;
    }

    /** scheduleTick: ignored when the same block already has a tick waiting at that position. */
    @Override
    public void method_39279(class_2338 pPos, class_2248 pBlock, int pDelay) {
        schedule(blockTicks, pPos, pBlock, pDelay);
    }

    /** scheduleTick: recorded; the fluids of this stand-in do not flow, so nothing runs when it is due. */
    @Override
    public void method_39281(class_2338 pPos, class_3611 pFluid, int pDelay) {
        schedule(fluidTicks, pPos, pFluid, pDelay);
    }

    private <T> void schedule(List<ScheduledTick<T>> pTicks, class_2338 pPos, T pType, int pDelay) {
        class_2338 pos = pPos.method_10062();
        for (ScheduledTick<T> tick : pTicks) {
            if (tick.pos().equals(pos) && tick.type() == pType) {
                return;
            }
        }
        pTicks.add(new ScheduledTick<>(pos, pType, gameTime + pDelay));
    }

    /** Whether a tick for the block at that position is waiting. */
    public boolean hasScheduledTick(class_2338 pPos, class_2248 pBlock) {
        for (ScheduledTick<class_2248> tick : blockTicks) {
            if (tick.pos().equals(pPos) && tick.type() == pBlock) {
                return true;
            }
        }
        return false;
    }

    // ---- entities ----

    /** addFreshEntity: false when an entity with that id is already here. */
    @Override
    public boolean method_8649(class_1297 pEntity) {
        return entitiesById.putIfAbsent(pEntity.method_5628(), pEntity) == null;
    }

    /** getEntity: by id, or null. */
    public class_1297 method_8469(int pId) {
        return entitiesById.get(pId);
    }

    /** Every entity of this level, in the order they were added. */
    public List<class_1297> getAllEntities() {
        return new ArrayList<>(entitiesById.values());
    }

    /** getEntities */
    @Override
    public List<class_1297> method_8335(class_1297 pExcept, class_238 pArea) {
        List<class_1297> found = new ArrayList<>();
        for (class_1297 entity : entitiesById.values()) {
            if (entity != pExcept && !entity.method_31481() && entity.method_5829().intersects(pArea)) {
                found.add(entity);
            }
        }
        return found;
    }

    /** getEntitiesOfClass */
    @Override
    public <T extends class_1297> List<T> method_8390(Class<T> pClass, class_238 pArea, Predicate<? super T> pFilter) {
        List<T> found = new ArrayList<>();
        for (class_1297 entity : entitiesById.values()) {
            if (pClass.isInstance(entity) && !entity.method_31481() && entity.method_5829().intersects(pArea)) {
                T typed = pClass.cast(entity);
                if (pFilter.test(typed)) {
                    found.add(typed);
                }
            }
        }
        return found;
    }

    /** players */
    @Override
    public List<class_1657> players() {
        List<class_1657> players = new ArrayList<>();
        for (class_1297 entity : entitiesById.values()) {
            if (entity instanceof class_1657 player && !player.method_31481()) {
                players.add(player);
            }
        }
        return players;
    }

    /** broadcastEntityEvent: recorded. */
    public void method_8421(class_1297 pEntity, byte pEventId) {
        record(entityEvents, new EntityEvent(pEntity, pEventId));
    }

    // ---- ticking ----

    /**
     * One game tick: the game time advances; on the server, the block ticks that are due run
     * (each on the state at its position, if that is still the same block); due fluid ticks are
     * dropped; then every entity that rides nothing ticks, its passengers ride along, and removed
     * entities leave the level.
     */
    public void tick() {
        gameTime++;
        List<ScheduledTick<class_2248>> dueBlockTicks = new ArrayList<>();
        for (Iterator<ScheduledTick<class_2248>> iterator = blockTicks.iterator(); iterator.hasNext(); ) {
            ScheduledTick<class_2248> tick = iterator.next();
            if (tick.triggerTime() <= gameTime) {
                dueBlockTicks.add(tick);
                iterator.remove();
            }
        }
        if (!this.field_9236 && this instanceof class_3218 serverLevel) {
            for (ScheduledTick<class_2248> tick : dueBlockTicks) {
                class_2680 state = this.method_8320(tick.pos());
                if (state.method_27852(tick.type())) {
                    tick.type().method_9588(state, serverLevel, tick.pos(), this.field_9229);
                }
            }
        }
        fluidTicks.removeIf(tick -> tick.triggerTime() <= gameTime);
        for (class_1297 entity : new ArrayList<>(entitiesById.values())) {
            if (!entity.method_31481() && entity.method_5854() == null) {
                entity.method_5773();
                tickPassengers(entity);
            }
        }
        entitiesById.values().removeIf(class_1297::method_31481);
    }

    /** Each passenger rides along (rideTick), then its own passengers. */
    private void tickPassengers(class_1297 pVehicle) {
        for (class_1297 passenger : new ArrayList<>(pVehicle.method_5685())) {
            if (!passenger.method_31481() && passenger.method_5854() == pVehicle) {
                passenger.rideTick();
                tickPassengers(passenger);
            }
        }
    }

    // ---- effects: recorded, not shown ----

    /** getCurrentDifficultyAt: taken at the current game time. */
    @Override
    public class_1266 method_8404(class_2338 pPos) {
        return new class_1266(gameTime);
    }

    /** levelEvent: recorded. */
    @Override
    public void levelEvent(class_1657 pPlayer, int pType, class_2338 pPos, int pData) {
        record(levelEvents, new LevelEvent(pType, pPos.method_10062(), pData));
    }

    /** gameEvent: recorded. */
    @Override
    public void gameEvent(class_6880<class_5712> pEvent, class_243 pPosition, class_5712.class_7397 pContext) {
        record(gameEvents, new GameEventSent(pEvent, pPosition, pContext));
    }

    /** playSound: at the centre of the block; recorded. */
    public void method_8396(class_1657 pPlayer, class_2338 pPos, class_3414 pSound, class_3419 pSource, float pVolume, float pPitch) {
        this.method_43128(pPlayer, pPos.method_10263() + 0.5D, pPos.method_10264() + 0.5D, pPos.method_10260() + 0.5D, pSound, pSource, pVolume, pPitch);
    }

    /** playSound: recorded. */
    public void method_43128(class_1657 pPlayer, double pX, double pY, double pZ, class_3414 pSound, class_3419 pSource, float pVolume, float pPitch) {
        record(sounds, new SoundPlayed(pSound, pSource, pX, pY, pZ, pVolume, pPitch));
    }

    /** addParticle: recorded. */
    public void method_8406(class_2394 pParticle, double pX, double pY, double pZ, double pXSpeed, double pYSpeed, double pZSpeed) {
        record(particles, new ParticleShown(pParticle, pX, pY, pZ, pXSpeed, pYSpeed, pZSpeed, 0));
    }

    /** addParticle: shown even far away; recorded like any other. */
    public void method_8466(class_2394 pParticle, boolean pForce, double pX, double pY, double pZ, double pXSpeed, double pYSpeed, double pZSpeed) {
        this.method_8406(pParticle, pX, pY, pZ, pXSpeed, pYSpeed, pZSpeed);
    }

    /**
     * explode: an explosion without fire; with NONE, the only interaction here, it keeps every
     * block. It collects, pushes and hurts (explode), then finishes with particles.
     */
    public class_1927 method_8437(class_1297 pSource, double pX, double pY, double pZ, float pRadius, class_7867 pInteraction) {
        class_1927 explosion = new class_1927(this, pSource, pX, pY, pZ, pRadius, List.of(), class_1927.class_4179.field_40878,
                class_2398.field_11236, class_2398.field_11221, class_3417.field_15152);
        explosion.method_8348();
        explosion.method_8350(true);
        return explosion;
    }

    private <T> void record(Deque<T> pRecords, T pRecord) {
        pRecords.addLast(pRecord);
        if (pRecords.size() > RECORD_LIMIT) {
            pRecords.removeFirst();
        }
    }

    /** The particles recorded, oldest first. */
    public List<ParticleShown> getParticles() {
        return new ArrayList<>(particles);
    }

    /** The sounds recorded, oldest first. */
    public List<SoundPlayed> getSounds() {
        return new ArrayList<>(sounds);
    }

    /** Records a particle effect asked of the server (sendParticles). */
    protected void recordParticles(class_2394 pParticle, double pX, double pY, double pZ, int pCount, double pXDist, double pYDist, double pZDist, double pSpeed) {
        record(particles, new ParticleShown(pParticle, pX, pY, pZ, pXDist, pYDist, pZDist, pCount));
    }
}
