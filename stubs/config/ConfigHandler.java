// Stand-in for the floor-plan SDK's (outside renderer, not served) handler that applies a plan
// configuration to the controller.
package config;

import com.lannelio.fplan.FplanController;

public interface ConfigHandler {
    void apply(FplanController controller);

    void setLoaded(boolean loaded);
}
