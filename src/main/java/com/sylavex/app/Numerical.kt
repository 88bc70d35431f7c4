/*
 * Formats minute counts as Russian duration text, passing three-form word lists to the numerical
 * extension on Int for hours and minutes. duration prints only the total when progress is 0.
 * Otherwise it prints elapsed time and total time joined by " из ", and in that case minutes use
 * the fixed abbreviation "мин" instead of the MINUTES forms.
 */
package com.sylavex.app

object Numerical {
    /**
     * Each list holds three grammatical forms of one word, passed as a whole to numerical.
     */
    val HOURS = listOf("час", "часа", "часов")
    val MINUTES =  listOf("минута", "минуты", "минут")
    val SECONDS = listOf("секунда", "секунды", "секунд")

    val LECTURES = listOf("лекция", "лекции", "лекций")
    val TRACKS = listOf("эпизод", "эпизода", "эпизодов")

    /**
     * Both arguments are minutes. Any part equal to zero is left out along with its separating
     * space, so progress 0 with duration 0 gives an empty string.
     */
    fun duration(progress: Int, durationInMinutes: Int): String {
        val builder = StringBuilder()

        if (progress == 0) {
            val hours = durationInMinutes / 60
            val minutes = durationInMinutes % 60
            if (hours != 0) {
                builder.append(hours.numerical(HOURS))
            }
            if (hours != 0 && minutes != 0) {
                builder.append(" ")
            }
            if (minutes != 0) {
                builder.append(minutes.numerical(MINUTES))
            }

        } else {
            // Example: progress 75 and duration 130 give the numerical text for 1 hour, then "15
            // мин из ", then the numerical text for 2 hours, then " 10 мин".
            val currentDurationInMinutes = progress
            val totalDurationInMinutes = durationInMinutes
            val totalHours = totalDurationInMinutes / 60
            val totalMinutes = totalDurationInMinutes % 60
            val currentHours = currentDurationInMinutes / 60
            val currentMinutes = currentDurationInMinutes % 60

            if (currentHours != 0) {
                builder.append(currentHours.numerical(HOURS))
            }

            if (currentHours != 0 && currentMinutes != 0) {
                builder.append(" ")
            }

            if (currentMinutes != 0) {
                builder.append("$currentMinutes мин")
            }

            builder.append(" из ")

            if (totalHours != 0) {
                builder.append(totalHours.numerical(HOURS))
            }

            if (totalHours != 0 && totalMinutes != 0) {
                builder.append(" ")
            }

            if (totalMinutes != 0) {
                builder.append("$totalMinutes мин")
            }
        }

        return builder.toString()
    }
}
