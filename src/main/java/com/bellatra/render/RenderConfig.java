/*
 * Final class with no fields or methods; only its implicit public constructor exists.
 */
package com.bellatra.render;

public final class RenderConfig
{
}
