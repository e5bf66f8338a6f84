// Stand-in for the Google Mobile Ads SDK's AdLoader (native ads). The inlined native-ad blocks
// build it as new AdLoader(context, loader, converter) and send with c_4.a0(a.a(b, request)); the
// Builder form goes through the same internals. No ad is ever served: a load reports no fill to
// the registered AdListener, posted on the main looper.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.ads.nativead.NativeAd;

import app.wire.stub.aq;
import app.wire.stub.bu;
import app.wire.stub.cr;
import app.wire.stub.cu;
import app.wire.stub.nt;
import app.wire.stub.ot;
import app.wire.stub.r50;
import app.wire.stub.rp;
import app.wire.stub.tr;
import app.wire.stub.uq;
import app.wire.stub.y80;

public class AdLoader {
    public final aq a;
    public final Context b;
    public final bu c_4;

    public AdLoader(Context context, bu loader, aq converter) {
        this.b = context;
        this.c_4 = loader;
        this.a = converter;
    }

    public void loadAd(AdRequest request) {
        try {
            // The passed AdRequest is ignored; every load sends an empty request built from a
            // fresh nt.
            c_4.a0(a.a(b, new ot(new nt())));
        } catch (RemoteException e) {
            c.e.b.a.b.a_2.z3("Failed to load ad.", e);
        }
    }

    public static class Builder {
        private final Context context;
        private final tr builder;

        public Builder(Context context, String adUnitId) {
            this.context = context;
            this.builder = (tr) new uq(cr.a.c, context, adUnitId, new r50()).d(context, false);
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            try {
                builder.M3(new y80(listener));
            } catch (RemoteException e) {
                c.e.b.a.b.a_2.P3("Failed to add google native ad listener", e);
            }
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            try {
                builder.c1(new rp(listener));
            } catch (RemoteException e) {
                c.e.b.a.b.a_2.P3("Failed to set AdListener.", e);
            }
            return this;
        }

        public AdLoader build() {
            try {
                return new AdLoader(context, builder.b(), aq.a);
            } catch (RemoteException e) {
                c.e.b.a.b.a_2.z3("Failed to build AdLoader.", e);
                return new AdLoader(context, new bu(new cu()), aq.a);
            }
        }
    }
}
