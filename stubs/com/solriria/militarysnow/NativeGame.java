// Stand-in for the game's native code (libgame): a Robolectric shadow of UtilActivity that keeps what the native* calls hand it.
package com.solriria.militarysnow;

import com.qualedex.utils.UtilActivity;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

@Implements(UtilActivity.class)
public class NativeGame extends ShadowActivity {
    public String androidId;
    public int saves = 0;
    public final List<Integer> bought = new ArrayList<Integer>();
    public int choco = 0;

    @Implementation
    protected int nativeAndroidId(String id) {
        androidId = id;
        return 0;
    }

    @Implementation
    protected int nativeSaveGame() {
        return ++saves;
    }

    @Implementation
    protected int nativeBuyItem(int index) {
        bought.add(index);
        return 0;
    }

    @Implementation
    protected int nativeAddChoco(int choco) {
        this.choco += choco;
        return this.choco;
    }
}
