// Stand-in for the floor-plan SDK's (outside renderer, not served) load state of a plan.
package com.lannelio.fplan;

public enum LoadState {
    Initializing,
    Inited,
    Error
}
