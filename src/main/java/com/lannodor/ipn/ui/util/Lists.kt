/*
 * Thin helpers over the UI toolkit that the screens build on. Text sets only the string, colour
 * and composer. clickable attaches an optional handler to the empty modifier, and a null handler
 * leaves it plain. titleColor reads the title colour from the typography the composer provides,
 * which needs the composer to be a ComposeContextImpl. Lists combines these into shared section
 * parts.
 */
package com.lannodor.ipn.ui.util

import unnamed.ComposeContextImpl
import unnamed.Composer
import unnamed.EmptyModifier
import unnamed.Layouts
import unnamed.Modifier
import unnamed.TextViews
import unnamed.TypeScale
import unnamed.TypographyLocals
import unnamed.UiNode

/** List parts shared by the screens. */
object Lists {
  /** A divider, with its title under it when one is given. */
  fun SectionDivider(title: String?, composer: Composer, changed: Int, defaults: Int): Any {
    val divider = Layouts.divider(composer)
    // The title takes the current typography's title colour. The divider node, not the title, is
    // returned.
    if (title != null) Text(title, composer, titleColor(composer))
    return divider
  }

  /** A section header in a muted grey. */
  fun MutedHeader(title: String, composer: Composer, changed: Int): Any = Text(title, composer, MUTED)

  private const val MUTED = 0xFF757575L
}

/** A line of text: the toolkit's text with every other argument unspecified. */
fun Text(text: String, composer: Composer, color: Long = 0L): UiNode =
    TextViews.text(text, null, 0L, color, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262126)

/** The empty modifier, clickable when onClick is given. */
fun clickable(onClick: (() -> Any?)?): Modifier = EmptyModifier.INSTANCE.clickable(onClick)

/** The colour of titles in the current typography. */
fun titleColor(composer: Composer): Long =
    ((composer as ComposeContextImpl).consume(TypographyLocals.LOCAL) as TypeScale).titleStyle.span.color
