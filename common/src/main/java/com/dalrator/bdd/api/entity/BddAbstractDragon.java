package com.dalrator.bdd.api.entity;

import com.dalrator.bdd.api.entity.core_classes.BddFlyingDragon;
import com.dalrator.bdd.api.entity.goals.DragonOwnerHurtTargetGoal;

import net.minecraft.class_1299;
import net.minecraft.class_1341;
import net.minecraft.class_1347;
import net.minecraft.class_1366;
import net.minecraft.class_1937;

abstract public class BddAbstractDragon extends BddFlyingDragon{
    public BddAbstractDragon(class_1299<? extends BddAbstractDragon> entityType, class_1937 level) {
        super(entityType, level);
    }

    /**
     * Runs the parent's goal setup first, then adds a class_1347 goal at priority 0, the
     * owner-hurt target goal at priority 1, the melee attack goal at 2 and the breed goal at 3 on
     * field_6201.
     */
    @Override
    protected void method_5959() {
        super.method_5959();
        this.field_6201.method_6277(0, new class_1347(this));
        this.field_6201.method_6277(1, new DragonOwnerHurtTargetGoal(this));
        this.field_6201.method_6277(2, new class_1366(this, 1.0D, true));
        this.field_6201.method_6277(3, new class_1341(this, 1.0D));
    }

}
