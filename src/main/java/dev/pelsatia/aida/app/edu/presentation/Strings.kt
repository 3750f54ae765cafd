/*
 * Persian text constants, internal so only this module can use them.
 */
package dev.pelsatia.aida.app.edu.presentation

internal const val longTerm = "دوره های آموزشی بلند مدت"
internal const val shortTerm = "دوره های آموزشی کوتاه مدت"
internal const val myCourses = "دوره های آموزشی من"
