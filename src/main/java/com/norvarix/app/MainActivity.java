package com.norvarix.app;

import com.getcapacitor.BridgeActivity;

/**
 * MainActivity is the main activity for the Capacitor app.
 */
public class MainActivity extends BridgeActivity {
}
