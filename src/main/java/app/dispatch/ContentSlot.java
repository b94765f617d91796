package app.dispatch;

import z2.c_2;

import r2.q_2;

/**
 * One method, which receives key, content, composer and changed from the caller.
 */
public interface ContentSlot {
    void render(Object key, c_2 content, q_2 composer, int changed);
}
