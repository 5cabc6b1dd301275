// Stand-in for GeckoLib: a model bone whose rotation the model code sets.
package software.bernie.geckolib.core.animatable.model;

public interface CoreGeoBone {
	String getName();

	void setRotX(float value);

	void setRotY(float value);
}
