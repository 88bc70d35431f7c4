// Stands in for Cicerone's navigation command type.
package ru.terrakok.cicerone.commands;

public interface Command {
}
