/*
 * Callback whose a() makes the parent of a.n redraw by invalidating it as a View.
 */
package android.support.v7.internal.a;

import android.support.v4.view.da;
import android.view.View;

final class e implements da {
	e(b actionbarimpl)
	{
		a = actionbarimpl;
	}

	public final void a()
	{
		((View)a.n.getParent()).invalidate();
	}

	final b a;
}
