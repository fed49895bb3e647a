/*
 * Holds one menu, a callback d and a link back to its b instance, and forwards title, subtitle and
 * custom-view calls to a.p. The menu is built in the constructor and is what b() returns, while
 * d() and e() hand it to the callback between e.g() and e.h(). c() acts only while a.a_3 still
 * points at this object, and then clears d, after which a(i) and a(i, MenuItem) do nothing.
 */
package android.support.v7.internal.a;

import android.support.v7.internal.view.menu.i;
import android.support.v7.internal.view.menu.j;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import java.lang.ref.WeakReference;

public final class f extends android.support.v7.b.a
    implements j
{

    public f(b actionbarimpl, android.support.v7.b.b callback)
    {
    	a = actionbarimpl;
    	d = callback;
    	e = (new i(a.e())).a();
    	e.a(this);
    }

    public final MenuInflater a()
    {
        return new android.support.v7.internal.view.e(a.e());
    }

    /**
     * The int setters cross over: a(int) goes through b(CharSequence), which sets the title, while
     * b(int) goes through a(CharSequence), which sets the subtitle.
     */
    public final void a(int i)
    {
        b(a.j.getResources().getString(i));
    }

    public final void a(i menuBuilder)
    {
        if(d != null)
        {
            d();
            a.p.a();
            return;
        } else
        {
            return;
        }
    }

    public final void a(View view)
    {
        a.p.setCustomView(view);
        // Held weakly, so i() returns null once the view is collected or if none was ever set.
        f = new WeakReference(view);
    }

    public final void a(CharSequence charsequence)
    {
        a.p.setSubtitle(charsequence);
    }

    public final void a(boolean flag)
    {
        super.a(flag);
        a.p.setTitleOptional(flag);
    }

    public final boolean a(i menuBuilder, MenuItem menuitem)
    {
        if(d != null)
            return d.a(this, menuitem);
        else
            return false;
    }

    public final Menu b()
    {
        return e;
    }

    public final void b(int i)
    {
        a(a.j.getResources().getString(i));
    }

    public final void b(CharSequence charsequence)
    {
        a.p.setTitle(charsequence);
    }

    public final void c()
    {
        if(a.a_3 == this)
        {
            // either finish the mode now or hand it and its callback back to the action bar
            if(!b.access$100(a.C, a.D))
            {
                a.b_3 = this;
                a.c = d;
            } else
            {
                d.a(this);
            }
            // Cleared in both branches; a.a_3 is reset at the end, so a repeated c() fails the
            // identity check above and does nothing.
            d = null;
            a.f(false);
            a.p.b();
            a.o.a().sendAccessibilityEvent(32);
            a.m.setHideOnContentScrollEnabled(a.d);
            a.a_3 = null;
        }
    }

    public final void d()
    {
        e.g();
        // The try/finally makes e.h() run even when the callback throws, so every e.g() is paired
        // with an e.h().
        try
        {
            d.b(this, e);
        } finally
        {
            e.h();
        }
    }

    public final boolean e()
    {
        e.g();
        try
        {
            return d.a(this, e);
        } finally
        {
            e.h();
        }
    }

    public final CharSequence f()
    {
        return a.p.getTitle();
    }

    public final CharSequence g()
    {
        return a.p.getSubtitle();
    }

    public final boolean h()
    {
        return a.p.d();
    }

    public final View i()
    {
        if(f != null)
            return (View)f.get();
        else
            return null;
    }

    final b a;
    private android.support.v7.b.b d;
    private WeakReference f;
    private i e;
}
