/*
 * Three container states, each with a fixed integer code; the companion converts between codes and
 * states. $ENTRIES exposes the constants as a list built once.
 */
package app.session;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

public enum ContainerState {
    REMOTE(0),
    LOCAL(1),
    DELETED(2);

    /**
     * Built once from values(), so getEntries avoids the array copy that each values() call makes.
     */
    private static final kotlin.enums.EnumEntries<app.session.ContainerState> $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final app.session.ContainerState.Companion Companion = new Companion(null);
    private final int value;

    ContainerState(int value) {
        this.value = value;
    }
    
    public static kotlin.enums.EnumEntries<app.session.ContainerState> getEntries() {
        return $ENTRIES;
    }
    
    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
        
        private Companion() {
            super();
        }
        
        // Returns null when no state has the given value
        public final app.session.ContainerState fromValue(int value) {
            // Linear search over all states. For example, fromValue(1) returns LOCAL and
            // fromValue(3) returns null.
            app.session.ContainerState[] states = app.session.ContainerState.values();
            int length = states.length;
            for (int i = 0; i < length; i++) {
                app.session.ContainerState state = states[i];
                if (state.value == value) {
                    return state;
                }
            }
            return null;
        }
        
        public final int toValue(app.session.ContainerState leadState) {
            // A null state throws NullPointerException here.
            return leadState.value;
        }
    }
}
