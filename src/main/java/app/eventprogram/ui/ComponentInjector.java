/*
 * Single injection entry point that ComponentFragment casts its component to.
 */
package app.eventprogram.ui;

import com.zenredor.ui.main.menu.schedule.eventProgram.EventProgramFragment;

public interface ComponentInjector {
    void inject(EventProgramFragment fragment);
}
