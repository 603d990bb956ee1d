package app.helpers

/** CircularRevealHelper's name for the reveal bounds that ABaseFragment builds. */
typealias RevealSettings = helpers.RevealBounds
