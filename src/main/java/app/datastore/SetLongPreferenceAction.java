/*
 * Stores one Long under one preference key as a two-argument suspend lambda. create takes the
 * MutablePreferences as its first argument and keeps it in preferences. invoke calls create and
 * then runs invokeSuspend at once, returning x_2.a. invokeSuspend depends on that order, because
 * only create sets preferences.
 */
package app.datastore;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import xc.x_2;

/**
 * Coroutine body that stores a Long value under the given key of the mutable preferences.
 */
public final class SetLongPreferenceAction extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Non-final because create fills it after construction; an instance made directly by the
     * constructor has it null.
     */
    public Object preferences;
    public final Preferences.Key key;
    public final Long value;

    public SetLongPreferenceAction(Preferences.Key key, Long value, Continuation continuation) {
        super(2, continuation);
        this.key = key;
        this.value = value;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        SetLongPreferenceAction action = new SetLongPreferenceAction(this.key, this.value, continuation);
        action.preferences = object;
        return action;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        SetLongPreferenceAction action = (SetLongPreferenceAction) create((MutablePreferences) object, (Continuation) object2);
        Object unit = x_2.a;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        xc.a_2.f(obj);
        ((MutablePreferences) this.preferences).set(this.key, this.value);
        return x_2.a;
    }
}
