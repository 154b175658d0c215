// Stand-in for the floor-plan SDK's (outside renderer, not served) controller: the state the JS
// bridge and the web view client read and move on.
package com.lannelio.fplan;

import config.Configuration;
import config.ConsentSettings;

public interface FplanController {
    LoadState getState();

    void setState(LoadState state);

    Configuration getConfiguration();

    ConsentSettings getSettings();

    Thread getDownloadZipFileThread();

    String getZipDirectoryPath();
}
