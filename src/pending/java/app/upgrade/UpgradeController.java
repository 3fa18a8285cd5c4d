package app.upgrade;

import G5.s0_2;

import app.common.l_2;
import app.common.z_2;

import g5.e_2;

/**
 * Runs upgrades within the scope it exposes. runUpgrade takes a continuation, so it can suspend.
 */
public interface UpgradeController {
    s0_2 getScope();

    Object runUpgrade(e_2<? super l_2<z_2>> continuation);

    void start();
}
