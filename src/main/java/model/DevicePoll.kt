package model

import app.ads.Saver

// The outcomes of one device-code poll other than Approved (HTTP 202, 410 and 429).

/** The person has not approved the device yet: poll again after the interval. */
object Pending : Saver

/** The device code has expired: start over. */
object Expired : Saver

/** Polled too often: wait longer before the next poll. */
object SlowDown : Saver
