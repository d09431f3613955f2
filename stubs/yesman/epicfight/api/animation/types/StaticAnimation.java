// Stand-in for Epic Fight's StaticAnimation: an animation that a mob can be asked to play.
package yesman.epicfight.api.animation.types;

public interface StaticAnimation {
}
