package app.compose.nav;

import Q8.e2_2;

import app.factory.AddToStackCommand;
import app.factory.DiscardCommand;
import app.factory.NavigateCommand;
import app.factory.ReopenCommand;
import app.factory.ShowCommand;

import gj.d_2;

public class ComposeRouter extends e2_2 {

    public ComposeRouter() {
        super(1);
    }

    public void resetTo(d_2 destination) {
        f1(new ij.b_2(destination));
    }

    public void openOrReset(d_2 destination) {
        f1(new ReopenCommand(destination));
    }

    public void goBack() {
        f1(new ij.a_2());
    }

    public void discard(d_2 destination) {
        f1(new DiscardCommand(destination));
    }

    public void addToStack(d_2 destination) {
        f1(new AddToStackCommand(destination));
    }

    public void navigateTo(d_2 destination) {
        f1(new NavigateCommand(destination));
    }

    public void show(d_2 destination) {
        f1(new ShowCommand(destination));
    }

    public void push(d_2 destination) {
        f1(new ij.d_2(destination));
    }

    public void display(d_2... destinations) {
        ij.c_2[] set;
        int i;
        // One leading ij.b_2(null), then ij.e_2 for the first destination and ij.d_2 for each
        // later one. Three destinations give four commands; none gives only ij.b_2(null).
        set = new ij.c_2[destinations.length == 0 ? 1 : destinations.length + 1];
        set[0] = new ij.b_2(null);
        if (destinations.length > 0) {
            set[1] = new ij.e_2(destinations[0]);
            for (i = 1; i < destinations.length; i++) {
                set[i + 1] = new ij.d_2(destinations[i]);
            }
        }
        // All commands go to f1 together in a single call.
        f1(set);
    }

    public void resetAndShow(d_2 destination) {
        f1(new ij.b_2(null), new ij.e_2(destination));
    }

    public void showSequence(d_2 destination) {
        f1(new ij.e_2(destination));
    }
}
