// Stand-in for BlueLib: marks an entity that BlueLib animates (software.bluelib.loader.animatable.entity.BlueEntity).
package software.bluelib.loader.animatable.entity;

/**
 * The files in the build neither call nor override an animation member through this type, so it
 * declares none.
 */
public interface BlueEntity {
}
